/*
 * Maps CoachingAppointmentDTO to and from a JSON object with phoneNumber, timestamp and email. The
 * two required strings are read through a non-null adapter, and fromJson fails if either is null
 * or missing. email goes through a nullable adapter and is tracked in a presence bitmask. If email
 * appeared the plain constructor is used; otherwise a cached reflective constructor fills in its
 * default. toJson writes all three keys in order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * @see CoachingAppointmentDTO
 */
@Suppress(
    names = ["ClassName", "DEPRECATION", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName"])
class CoachingAppointmentDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CoachingAppointmentDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "timestamp",
      "email")

  /**
   * Shared by phoneNumber and timestamp; a null it returns is turned into an error at each call
   * site.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "phoneNumber")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "email")

  @Volatile
  private var constructorRef: Constructor<CoachingAppointmentDTO>? = null

  public override fun fromJson(reader: JsonReader): CoachingAppointmentDTO {
    var phoneNumber: String? = null
    var timestamp: String? = null
    var email: String? = null
    // A cleared bit marks an optional property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with a JSON null fails here through unexpectedNull, while the
          // object is still being read; a key that is absent is caught later by missingProperty.
          phoneNumber = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
        }
        1 -> {
          timestamp = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("timestamp", "timestamp", reader)
        }
        2 -> {
          email = nullableStringAdapter.fromJson(reader)
          // Only email owns a mask bit, bit 2, because the required fields have no default to fall
          // back on.
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with email absent, mask0 stays -1 and bit 2 is still set, so the else branch asks
    // the constructor to default email to null.
    if (mask0 == 0xfffffffb.toInt()) {
      return CoachingAppointmentDTO(
          phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
          reader), timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp",
          reader), email = email,
      )
    } else {
      // Missing properties take their defaults through the synthetic constructor
      val localConstructor: Constructor<CoachingAppointmentDTO> = this.constructorRef
          ?: CoachingAppointmentDTO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The required fields are checked here as well, so a body lacking both phoneNumber and email
      // still fails.
      return localConstructor.newInstance(
          phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
          timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
          email,
          mask0,
          null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CoachingAppointmentDTO?): Unit {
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
   * 44 is the exact result length: 21 for the prefix, 22 for the class name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CoachingAppointmentDTO").append(')') }
}
