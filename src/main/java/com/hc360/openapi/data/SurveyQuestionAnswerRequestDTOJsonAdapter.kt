/*
 * Converts SurveyQuestionAnswerRequestDTO to and from JSON, pairing each of its five keys with an
 * adapter from the Moshi instance. One string adapter serves both questionType and
 * surveySessionId. fromJson gathers values into nullable locals and records in mask0 whether
 * isTakingMedications was present. It then picks the direct constructor or the cached defaults
 * constructor. toJson writes all five keys in declaration order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

public class SurveyQuestionAnswerRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SurveyQuestionAnswerRequestDTO>() {
  /**
   * The indices 0 to 4 returned by selectName follow this order, and the when branches in fromJson
   * rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("answers", "questionId",
      "questionType", "surveySessionId", "isTakingMedications")

  /**
   * Built with Types.newParameterizedType so Moshi resolves an adapter for a List of String rather
   * than a raw List.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.javaObjectType),
      emptySet(), "answers")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "questionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "questionType")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isTakingMedications")

  /**
   * Holds the constructor found on the first call that needs it, so later calls skip
   * getDeclaredConstructor. A race may repeat the lookup, and the last store wins.
   */
  @Volatile
  private var constructorRef: Constructor<SurveyQuestionAnswerRequestDTO>? = null

  public override fun fromJson(reader: JsonReader): SurveyQuestionAnswerRequestDTO {
    var answers: List<String>? = null
    var questionId: Int? = null
    var questionType: String? = null
    var surveySessionId: String? = null
    var isTakingMedications: Boolean? = null
    // All bits start set. Only bit 4, for isTakingMedications, is cleared, and only when that key
    // appears.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> answers = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answers", "answers", reader)
        1 -> questionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId", "questionId", reader)
        2 -> questionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionType", "questionType", reader)
        3 -> surveySessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surveySessionId", "surveySessionId", reader)
        4 -> {
          // An explicit JSON null and an absent key both leave null here, but only an explicit
          // null clears the bit.
          isTakingMedications = nullableBooleanAdapter.fromJson(reader)
          // Clear the bit of the parameter with a default value once it was read
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with the key present, mask0 is -1 and ~16, which is -17 and equals (1 shl 4).inv(),
    // so the constructor is called directly. Without the key, mask0 stays -1 and the else branch
    // runs.
    if (mask0 == (1 shl 4).inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SurveyQuestionAnswerRequestDTO(
          answers = answers ?: throw Util.missingProperty("answers", "answers", reader),
          questionId = questionId ?: throw Util.missingProperty("questionId", "questionId", reader),
          questionType = questionType ?: throw Util.missingProperty("questionType", "questionType",
              reader),
          surveySessionId = surveySessionId ?: throw Util.missingProperty("surveySessionId",
              "surveySessionId", reader),
          isTakingMedications = isTakingMedications
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SurveyQuestionAnswerRequestDTO> = this.constructorRef
          ?: SurveyQuestionAnswerRequestDTO::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, String::class.java, String::class.java,
              Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the parameter types looked up above: the five fields, then mask0, whose
      // set bit 4 makes Kotlin fill isTakingMedications with its default null, then a null marker.
      // Required fields are still checked for absence before the call.
      return localConstructor.newInstance(
          answers ?: throw Util.missingProperty("answers", "answers", reader),
          questionId ?: throw Util.missingProperty("questionId", "questionId", reader),
          questionType ?: throw Util.missingProperty("questionType", "questionType", reader),
          surveySessionId ?: throw Util.missingProperty("surveySessionId", "surveySessionId",
              reader),
          isTakingMedications,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SurveyQuestionAnswerRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answers")
    listOfStringAdapter.toJson(writer, value_.answers)
    writer.name("questionId")
    intAdapter.toJson(writer, value_.questionId)
    writer.name("questionType")
    stringAdapter.toJson(writer, value_.questionType)
    writer.name("surveySessionId")
    stringAdapter.toJson(writer, value_.surveySessionId)
    writer.name("isTakingMedications")
    nullableBooleanAdapter.toJson(writer, value_.isTakingMedications)
    writer.endObject()
  }

  /**
   * Capacity 52 is the exact length of GeneratedJsonAdapter(SurveyQuestionAnswerRequestDTO).
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("SurveyQuestionAnswerRequestDTO").append(')') }
}
