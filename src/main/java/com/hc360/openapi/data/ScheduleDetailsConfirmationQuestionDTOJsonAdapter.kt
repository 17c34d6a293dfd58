/*
 * Converts ScheduleDetailsConfirmationQuestionDTO to and from a JSON object with the keys
 * answerChoices, isSpanish and question. Each value is handled by a Moshi adapter obtained once in
 * the constructor. fromJson reads keys in any order into nullable locals, skips unknown keys, and
 * builds the object only after the closing brace. toJson writes all three keys in a fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ScheduleDetailsConfirmationQuestionDTOJsonAdapter (
  moshi: Moshi,
) : JsonAdapter<ScheduleDetailsConfirmationQuestionDTO>() {
  /**
   * selectName returns 0, 1 or 2 for these names, in this order, to match the when branches below,
   * and -1 for any other key. Reordering the strings would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("answerChoices", "isSpanish",
      "question")

  private val listOfConfirmationAnswerChoiceDTOAdapter:
      JsonAdapter<List<ConfirmationAnswerChoiceDTO>> =
      moshi.adapter(
      Types.newParameterizedType(MutableList::class.java, ConfirmationAnswerChoiceDTO::class.java),
      emptySet(), "answerChoices")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSpanish")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "question")

  override fun fromJson(reader: JsonReader): ScheduleDetailsConfirmationQuestionDTO {
    var answerChoices: List<ConfirmationAnswerChoiceDTO>? = null
    var isSpanish: Boolean? = null
    var question: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once here. An absent key is caught only after endObject.
        0 -> answerChoices =
            listOfConfirmationAnswerChoiceDTOAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("answerChoices", "answerChoices", reader)
        1 -> isSpanish = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSpanish",
            "isSpanish", reader)
        2 -> question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question",
            "question", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is required. For example, {"question":"Q","isSpanish":false} leaves
    // answerChoices null, so missingProperty throws and no object is built.
    return ScheduleDetailsConfirmationQuestionDTO(
        answerChoices = answerChoices ?: throw Util.missingProperty("answerChoices",
            "answerChoices", reader),
        isSpanish = isSpanish ?: throw Util.missingProperty("isSpanish", "isSpanish", reader),
        question = question ?: throw Util.missingProperty("question", "question", reader)
    )
  }

  /**
   * Null is rejected rather than written as JSON null, so callers needing nullable output must
   * wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ScheduleDetailsConfirmationQuestionDTO?) {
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

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ScheduleDetailsConfirmationQuestionDTO")
      append(')')
    }
}
