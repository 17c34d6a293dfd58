/*
 * Converts SendScheduleResponseDTO to and from JSON with Moshi, using the same pattern as the
 * request adapter but with a single optional message property. fromJson skips unknown keys and
 * notes in a mask whether message appeared. It then picks the direct constructor or the reflective
 * defaults constructor accordingly, and toJson always writes the message key.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SendScheduleResponseDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendScheduleResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<SendScheduleResponseDTO>? = null

  override fun fromJson(reader: JsonReader): SendScheduleResponseDTO {
    var message: String? = null
    // Bit 0 stands for message, the only parameter. Reading it gives 0xfffffffe (-2), while a body
    // such as {} leaves -1 and routes to the defaults constructor, which supplies message = null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = nullableStringAdapter.fromJson(reader)
          // Clear bit 0 to mark message as present.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return SendScheduleResponseDTO(
          message = message
      )
    } else {
      // The lookup signature is the String parameter, the Int mask and the marker type; it runs
      // only while constructorRef is still null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SendScheduleResponseDTO> = this.constructorRef ?:
          SendScheduleResponseDTO::class.java.getDeclaredConstructor(String::class.java,
              Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          message,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SendScheduleResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  /**
   * 45 is the exact length: 21 for the prefix, 23 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SendScheduleResponseDTO").append(')') }
}
