/*
 * Converts SubmitQuizRequestDTO to and from a JSON object holding questionId and a selectedOptions
 * array. Two delegate adapters, both obtained from Moshi when this adapter is constructed, handle
 * the values. One reads UUIDs, and the other reads a list of QuizQuestionOptionRequestDTO and
 * decodes each element. fromJson skips unknown keys and requires both members, and toJson writes
 * both.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.util.UUID

class SubmitQuizRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitQuizRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "questionId",
      "selectedOptions"
  )

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java,
      emptySet(), "questionId")

  /**
   * Types.newParameterizedType builds the List<QuizQuestionOptionRequestDTO> type at runtime,
   * because List::class.java alone carries no element type for Moshi to decode each entry with.
   */
  private val listOfQuizQuestionOptionRequestDTOAdapter:
      JsonAdapter<List<QuizQuestionOptionRequestDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      QuizQuestionOptionRequestDTO::class.java), emptySet(), "selectedOptions")

  override fun fromJson(reader: JsonReader): SubmitQuizRequestDTO {
    var questionId: UUID? = null
    var selectedOptions: List<QuizQuestionOptionRequestDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> questionId = uUIDAdapter.fromJson(reader) ?: throw unexpectedNull("questionId",
            "questionId", reader)
        // An empty array is accepted and yields an empty list. Only a null or absent
        // selectedOptions fails.
        1 -> selectedOptions = listOfQuizQuestionOptionRequestDTOAdapter.fromJson(reader) ?:
            throw unexpectedNull("selectedOptions", "selectedOptions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubmitQuizRequestDTO(
        questionId = questionId ?: throw missingProperty("questionId", "questionId", reader),
        selectedOptions = selectedOptions ?: throw missingProperty("selectedOptions",
            "selectedOptions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubmitQuizRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("questionId")
    uUIDAdapter.toJson(writer, value_.questionId)
    writer.name("selectedOptions")
    listOfQuizQuestionOptionRequestDTOAdapter.toJson(writer, value_.selectedOptions)
    writer.endObject()
  }

  /**
   * Capacity 42 is 21 for GeneratedJsonAdapter(, plus 20 for SubmitQuizRequestDTO, plus 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SubmitQuizRequestDTO").append(')')
  }
}
