/*
 * Maps SubmitQuizResponseDTO to and from a JSON object with one boolean member, passed. fromJson
 * skips other keys and throws if passed is absent or null, so a missing result is never read as
 * false. toJson always writes the member.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SubmitQuizResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitQuizResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "passed"
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "passed")

  override fun fromJson(reader: JsonReader): SubmitQuizResponseDTO {
    var passed: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated passed key keeps the last value read, so true followed by false yields false.
        0 -> passed = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("passed", "passed",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubmitQuizResponseDTO(
        passed ?: throw missingProperty("passed", "passed", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubmitQuizResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("passed")
    booleanAdapter.toJson(writer, value_.passed)
    writer.endObject()
  }

  /**
   * Capacity 43 is 21 for GeneratedJsonAdapter(, plus 21 for SubmitQuizResponseDTO, plus 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SubmitQuizResponseDTO").append(')')
  }
}
