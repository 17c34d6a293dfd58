/*
 * Converts BeldaZaFaxRequestDTO to and from JSON objects with Moshi. Each value goes through a
 * Boolean, String or nullable String adapter obtained once from the Moshi instance. fromJson
 * matches names against a fixed option table and gathers values into nullable locals. It records
 * in a bit mask whether physicianName appeared, then calls either the primary constructor or a
 * cached, reflectively found default-argument constructor. toJson writes all eight properties in a
 * fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes BeldaZaFaxRequestDTO field by field. Seven properties are required
 * and non-null. physicianName is nullable and may be omitted, in which case the constructor's
 * default applies.
 */
class BeldaZaFaxRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BeldaZaFaxRequestDTO>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson and the mask bit for physicianName (bit 7) depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("includeEmail", "isConsentGiven",
      "physicianClinic", "physicianFax", "physicianPhone", "userEmail", "userPhoneNumber",
      "physicianName")

  /**
   * Looked up once per adapter instance; the trailing name argument only labels lookup
   * diagnostics, and the same String adapter below serves all five non-null String properties.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "includeEmail")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "physicianClinic")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "physicianName")

  /**
   * Filled lazily on the first read that omits physicianName; concurrent first reads may each look
   * it up, but they store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<BeldaZaFaxRequestDTO>? = null

  override fun fromJson(reader: JsonReader): BeldaZaFaxRequestDTO {
    // Locals start null so that a missing property can be told apart from a present one after the
    // loop.
    var includeEmail: Boolean? = null
    var isConsentGiven: Boolean? = null
    var physicianClinic: String? = null
    var physicianFax: String? = null
    var physicianPhone: String? = null
    var userEmail: String? = null
    var userPhoneNumber: String? = null
    var physicianName: String? = null
    // -1 sets every bit, meaning "use the default" for each defaultable parameter; only
    // physicianName's bit (7) is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for names not in options; both the name and its whole value, even a
      // nested object, are then skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a non-null property fails here with unexpectedNull, while a
        // property never seen fails later with missingProperty.
        0 -> includeEmail = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("includeEmail",
            "includeEmail", reader)
        1 -> isConsentGiven = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isConsentGiven",
            "isConsentGiven", reader)
        2 -> physicianClinic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("physicianClinic",
            "physicianClinic", reader)
        3 -> physicianFax = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("physicianFax",
            "physicianFax", reader)
        4 -> physicianPhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("physicianPhone",
            "physicianPhone", reader)
        5 -> {
          userEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userEmail",
              "userEmail", reader)
          continue
        }
        6 -> userPhoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userPhoneNumber",
            "userPhoneNumber", reader)
        7 -> {
          physicianName = nullableStringAdapter.fromJson(reader)
          // Clearing bit 7 (value 128) tells the default constructor to use the supplied
          // physicianName, even when it is JSON null: -1 becomes 0xffffff7f.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xffffff7f only when physicianName was present, so every argument is known
    // and the primary constructor suffices; otherwise the default must come from the
    // default-argument constructor.
    return if (mask0 == 0xffffff7f.toInt()) {
      BeldaZaFaxRequestDTO(
          includeEmail = includeEmail ?: throw Util.missingProperty("includeEmail", "includeEmail",
              reader),
          isConsentGiven = isConsentGiven ?: throw Util.missingProperty("isConsentGiven",
              "isConsentGiven", reader),
          physicianClinic = physicianClinic ?: throw Util.missingProperty("physicianClinic",
              "physicianClinic", reader),
          physicianFax = physicianFax ?: throw Util.missingProperty("physicianFax", "physicianFax",
              reader),
          physicianPhone = physicianPhone ?: throw Util.missingProperty("physicianPhone",
              "physicianPhone", reader),
          userEmail = userEmail ?: throw Util.missingProperty("userEmail", "userEmail", reader),
          userPhoneNumber = userPhoneNumber ?: throw Util.missingProperty("userPhoneNumber",
              "userPhoneNumber", reader),
          physicianName = physicianName
      )
    } else {
      // Kotlin compiles default arguments into a constructor taking the eight values plus an Int
      // mask and a DefaultConstructorMarker, which is the signature requested here.
      val localConstructor: Constructor<BeldaZaFaxRequestDTO> = this.constructorRef ?:
          BeldaZaFaxRequestDTO::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Required values are checked before the call, the mask -1 keeps bit 7 set so
      // physicianName's default replaces the null passed, and the marker argument is always null.
      localConstructor.newInstance(
          includeEmail ?: throw Util.missingProperty("includeEmail", "includeEmail", reader),
          isConsentGiven ?: throw Util.missingProperty("isConsentGiven", "isConsentGiven", reader),
          physicianClinic ?: throw Util.missingProperty("physicianClinic", "physicianClinic", reader),
          physicianFax ?: throw Util.missingProperty("physicianFax", "physicianFax", reader),
          physicianPhone ?: throw Util.missingProperty("physicianPhone", "physicianPhone", reader),
          userEmail ?: throw Util.missingProperty("userEmail", "userEmail", reader),
          userPhoneNumber ?: throw Util.missingProperty("userPhoneNumber", "userPhoneNumber",
              reader),
          physicianName,
          mask0,
          null
          )
    }
  }

  /**
   * A null value is rejected rather than written as JSON null; callers needing that must use a
   * nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, `value`: BeldaZaFaxRequestDTO?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("includeEmail")
    booleanAdapter.toJson(writer, `value`.includeEmail)
    writer.name("isConsentGiven")
    booleanAdapter.toJson(writer, `value`.isConsentGiven)
    writer.name("physicianClinic")
    stringAdapter.toJson(writer, `value`.physicianClinic)
    writer.name("physicianFax")
    stringAdapter.toJson(writer, `value`.physicianFax)
    writer.name("physicianPhone")
    stringAdapter.toJson(writer, `value`.physicianPhone)
    writer.name("userEmail")
    stringAdapter.toJson(writer, `value`.userEmail)
    writer.name("userPhoneNumber")
    stringAdapter.toJson(writer, `value`.userPhoneNumber)
    writer.name("physicianName")
    // When physicianName is null this writes a JSON null; whether the name survives depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, `value`.physicianName)
    writer.endObject()
  }

  public override fun toString(): String {
    // 53 is only the initial capacity; the 42-character label fits without growth.
    return StringBuilder(53).apply {
      append("GeneratedJsonAdapter(BeldaZaFaxRequestDTO)")
    }.toString()
  }
}
