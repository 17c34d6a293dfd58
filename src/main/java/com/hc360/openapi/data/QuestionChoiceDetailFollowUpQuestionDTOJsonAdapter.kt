/*
 * Converts between a JSON object with "questionType" and "questionId" and
 * QuestionChoiceDetailFollowUpQuestionDTO, handing each value to an adapter taken from the
 * supplied Moshi. fromJson reads names in any order, skips unknown ones and records in a bitmask
 * whether the defaulted questionId appeared. That mask picks the plain constructor or Kotlin's
 * defaults constructor, which is found by reflection once and then kept in constructorRef.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionChoiceDetailFollowUpQuestionDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QuestionChoiceDetailFollowUpQuestionDTO>() {
  /**
   * selectName returns the position in this list, so this order must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "questionType", 
      "questionId"
  )

  private val surveyQuestionTypeDTOAdapter: JsonAdapter<SurveyQuestionTypeDTO> =
      moshi.adapter<SurveyQuestionTypeDTO>(SurveyQuestionTypeDTO::class.java, emptySet(),
      "questionType")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "questionId")

  @Volatile
  private var constructorRef: Constructor<QuestionChoiceDetailFollowUpQuestionDTO>? = null

  public override fun fromJson(reader: JsonReader): QuestionChoiceDetailFollowUpQuestionDTO {
    var questionType: SurveyQuestionTypeDTO? = null
    var questionId: Int? = null
    // Bits of parameters with defaults that were present are cleared
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // questionType has no default and is non-null, so a JSON null throws here, while a missing
        // name is only reported after endObject.
        0 -> questionType = surveyQuestionTypeDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("questionType", "questionType", reader)
        1 -> {
          questionId = nullableIntAdapter.fromJson(reader)
          // questionId is the second constructor parameter, so bit 1 is cleared; an explicit JSON
          // null still counts as present.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if questionId was read, mask0 is -1 with bit 1 cleared, which is 0xfffffffd, so the
    // direct call runs; if not, mask0 stays -1 and bit 1 tells the defaults constructor to use
    // null.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults were present; call the constructor directly
      return QuestionChoiceDetailFollowUpQuestionDTO(
          questionType = questionType ?: throw Util.missingProperty("questionType",
              "questionType", reader),
          questionId = questionId,
      )
    } else {
      // Some were absent; let the synthetic defaults constructor fill them in
      val localConstructor: Constructor<QuestionChoiceDetailFollowUpQuestionDTO> =
          this.constructorRef ?: QuestionChoiceDetailFollowUpQuestionDTO::class.java.getDeclaredConstructor(
          SurveyQuestionTypeDTO::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the looked-up signature: both properties, then the int mask, then null
      // for the DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          questionType ?: throw Util.missingProperty("questionType", "questionType", reader),
          questionId,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: QuestionChoiceDetailFollowUpQuestionDTO?)
      {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("questionType")
    surveyQuestionTypeDTOAdapter.toJson(writer, value_.questionType)
    writer.name("questionId")
    nullableIntAdapter.toJson(writer, value_.questionId)
    writer.endObject()
  }

  /**
   * 61 is the exact length: 21 for the prefix, 39 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("QuestionChoiceDetailFollowUpQuestionDTO").append(')') }
}
