/*
 * Reads and writes ConfirmationQuestionDTO as a JSON object holding a list of answer choices, a
 * Spanish flag and the question text. The list adapter decodes each array element with the adapter
 * Moshi resolves for ConfirmationAnswerChoiceDTO, so an invalid choice fails this whole read. Keys
 * may arrive in any order, and the required values are checked only after the object is closed.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfirmationQuestionDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfirmationQuestionDTO>() {
  /**
   * Indices 0 to 2 follow this order and must match the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("answerChoices", "isSpanish",
      "question")

  /**
   * Types.newParameterizedType keeps the element type, so the adapter is resolved for List of
   * ConfirmationAnswerChoiceDTO and not for a raw List.
   */
  private val listOfConfirmationAnswerChoiceDTOAdapter:
      JsonAdapter<List<ConfirmationAnswerChoiceDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ConfirmationAnswerChoiceDTO::class.java), emptySet(), "answerChoices")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSpanish")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "question")

  override fun fromJson(reader: JsonReader): ConfirmationQuestionDTO {
    var answerChoices: List<ConfirmationAnswerChoiceDTO>? = null
    var isSpanish: Boolean? = null
    var question: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An empty array gives an empty list and is accepted; only a JSON null here or an absent
          // key fails.
          answerChoices = listOfConfirmationAnswerChoiceDTOAdapter.fromJson(reader)
          if (answerChoices == null) {
            throw Util.unexpectedNull("answerChoices", "answerChoices", reader)
          }
        }
        1 -> {
          isSpanish = booleanAdapter.fromJson(reader)
          if (isSpanish == null) {
            throw Util.unexpectedNull("isSpanish", "isSpanish", reader)
          }
        }
        2 -> {
          question = stringAdapter.fromJson(reader)
          if (question == null) {
            throw Util.unexpectedNull("question", "question", reader)
          }
        }
        -1 -> {
          // Unknown keys are skipped with their values, so the loop moves on to the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields are checked in argument order, and the first one never seen throws a missing-property
    // error.
    return ConfirmationQuestionDTO(
      answerChoices = answerChoices ?: throw Util.missingProperty("answerChoices",
          "answerChoices", reader),
      isSpanish = isSpanish ?: throw Util.missingProperty("isSpanish", "isSpanish", reader),
      question = question ?: throw Util.missingProperty("question", "question", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfirmationQuestionDTO?) {
    // A null input is rejected; callers that need JSON null wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answerChoices")
    listOfConfirmationAnswerChoiceDTOAdapter.toJson(writer, value_.answerChoices)
    writer.name("isSpanish")
    booleanAdapter.toJson(writer, value_.isSpanish)
    writer.name("question")
    stringAdapter.toJson(writer, value_.question)
    writer.endObject()
  }

  /**
   * 45 = 21 characters of "GeneratedJsonAdapter(" + 23 of the class name + 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ConfirmationQuestionDTO").append(')')
    }
}
