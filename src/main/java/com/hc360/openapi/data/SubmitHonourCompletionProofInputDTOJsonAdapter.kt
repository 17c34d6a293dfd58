/*
 * Reads and writes SubmitHonourCompletionProofInputDTO as a JSON object whose single member,
 * ProgressDelta, is an integer. fromJson ignores other keys and fails if ProgressDelta is absent
 * or null, while toJson always writes it.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SubmitHonourCompletionProofInputDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubmitHonourCompletionProofInputDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "ProgressDelta"
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "progressDelta")

  override fun fromJson(reader: JsonReader): SubmitHonourCompletionProofInputDTO {
    var progressDelta: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If ProgressDelta repeats, the last value wins, so 2 followed by 5 yields 5.
        0 -> progressDelta = intAdapter.fromJson(reader) ?: throw unexpectedNull("progressDelta",
            "ProgressDelta", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object holding only unknown keys reaches this point with progressDelta still null and
    // throws here.
    return SubmitHonourCompletionProofInputDTO(
        progressDelta ?: throw missingProperty("progressDelta", "ProgressDelta",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubmitHonourCompletionProofInputDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ProgressDelta")
    intAdapter.toJson(writer, value_.progressDelta)
    writer.endObject()
  }

  /**
   * Capacity 57 is 21 for GeneratedJsonAdapter(, plus 35 for the class name, plus 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("SubmitHonourCompletionProofInputDTO")
      append(')')
  }
}
