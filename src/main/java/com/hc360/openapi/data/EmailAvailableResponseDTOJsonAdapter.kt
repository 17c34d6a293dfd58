/*
 * Reads and writes EmailAvailableResponseDTO as a JSON object whose only key is isAvailable, using
 * Moshi's Boolean adapter for the value. Other keys are skipped, and a null or absent isAvailable
 * makes fromJson throw. toJson refuses a null DTO instead of writing JSON null.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NAME_SHADOWING", "unused", "UNCHECKED_CAST")
class EmailAvailableResponseDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EmailAvailableResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isAvailable")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isAvailable")

  override fun fromJson(reader: JsonReader): EmailAvailableResponseDTO {
    var isAvailable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      val selection = reader.selectName(options)
      when (selection) {
        0 -> isAvailable = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isAvailable", "isAvailable", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor is called positionally here, so isAvailable must stay the DTO's first
    // parameter.
    return EmailAvailableResponseDTO(
        isAvailable ?: throw Util.missingProperty("isAvailable", "isAvailable",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmailAvailableResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isAvailable")
    booleanAdapter.toJson(writer, value_.isAvailable)
    writer.endObject()
  }

  /**
   * 47 is the exact length of the result: 21 for the prefix, 25 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("EmailAvailableResponseDTO").append(')')
  }
}
