/*
 * Turns CoachingAppointmentRequestDTO into a JSON object and back, with required phoneNumber and
 * timestamp strings and an optional email. fromJson walks the object key by key and rejects a null
 * or missing required field. Only email's presence is recorded in mask0, and that decides between
 * the direct constructor and a reflective one that defaults email to null. The reflective
 * constructor is looked up once and kept in constructorRef. toJson mirrors the read side, writing
 * the three keys in the same order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * @see CoachingAppointmentRequestDTO
 */
@Suppress(
    names = ["ClassName", "DEPRECATION", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName"])
class CoachingAppointmentRequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<CoachingAppointmentRequestDTO>() {
  /**
   * Index positions here must line up with the numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "timestamp",
      "email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "phoneNumber")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "email")

  /**
   * Stays null until a request without email is parsed; later parses reuse the stored constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CoachingAppointmentRequestDTO>? = null

  public override fun fromJson(reader: JsonReader): CoachingAppointmentRequestDTO {
    var phoneNumber: String? = null
    var timestamp: String? = null
    var email: String? = null
    // A cleared bit marks an optional property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // JSON null for a required field is rejected at once, naming both the property and the
          // JSON key.
          phoneNumber = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
        }
        1 -> {
          timestamp = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("timestamp", "timestamp", reader)
        }
        2 -> {
          email = nullableStringAdapter.fromJson(reader)
          // -1 and 0xfffffffb gives 0xfffffffb, which clears only bit 2, the bit for the third
          // constructor parameter.
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        -1 -> {
          // Keys outside the three known names are discarded together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality holds only if email was seen. Duplicate keys just overwrite the earlier value and
    // clear the same bit again.
    if (mask0 == 0xfffffffb.toInt()) {
      return CoachingAppointmentRequestDTO(
          phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
          reader), timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp",
          reader), email = email,
      )
    } else {
      // Missing properties take their defaults through the synthetic constructor
      val localConstructor: Constructor<CoachingAppointmentRequestDTO> = this.constructorRef
          ?: CoachingAppointmentRequestDTO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the lookup above: three strings, then the mask, then null for the
      // marker parameter.
      return localConstructor.newInstance(
          phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
          timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
          email,
          mask0,
          null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CoachingAppointmentRequestDTO?): Unit
      {
    // Only non-null values are accepted; a caller that needs null support must wrap the adapter as
    // the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value_.timestamp)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  /**
   * 51 is 21 for the prefix, 29 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CoachingAppointmentRequestDTO").append(')') }
}
