/*
 * Converts SurveySessionDTO to and from a JSON object with Moshi, handing each property to a
 * delegate adapter obtained once from the Moshi instance at construction. Reading walks the
 * object's names in any order and keeps each value in a local. It then builds the DTO directly
 * when all three optional fields arrived, or through a cached reflective default-arguments
 * constructor when some are missing. A bit mask records which optional fields were seen. Writing
 * emits all seven names in a fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.UUID
import kotlin.jvm.internal.DefaultConstructorMarker

internal class SurveySessionDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SurveySessionDTO>() {
  /**
   * Name positions here are the indexes selectName returns, so the when branches in fromJson
   * depend on this order; adding or moving a name means renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "language",
      "questions",
      "surveyCompletionUrls",
      "surveyConsent",
      "dateCompleted",
      "id",
      "isAnswersCompleted")

  private val surveyLanguageDTOAdapter: JsonAdapter<SurveyLanguageDTO> =
      moshi.adapter(SurveyLanguageDTO::class.java, emptySet(), "language")

  private val listOfQuestionDetailDTOAdapter: JsonAdapter<List<QuestionDetailDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuestionDetailDTO::class.java),
      emptySet(), "questions")

  private val listOfSurveyCompletionUrlDTOAdapter:
      JsonAdapter<List<SurveyCompletionUrlDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SurveyCompletionUrlDTO::class.java),
      emptySet(), "surveyCompletionUrls")

  private val surveyConsentDTOAdapter: JsonAdapter<SurveyConsentDTO> =
      moshi.adapter(SurveyConsentDTO::class.java, emptySet(), "surveyConsent")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "dateCompleted")

  private val nullableUUIDAdapter: JsonAdapter<UUID?> =
      moshi.adapter(UUID::class.java, emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAnswersCompleted")

  @Volatile
  private var constructorRef: Constructor<SurveySessionDTO>? = null

  override fun fromJson(reader: JsonReader): SurveySessionDTO {
    reader.beginObject()
    var language: SurveyLanguageDTO? = null
    var questions: List<QuestionDetailDTO>? = null
    var surveyCompletionUrls: List<SurveyCompletionUrlDTO>? = null
    var surveyConsent: SurveyConsentDTO? = null
    var dateCompleted: String? = null
    var id: UUID? = null
    var isAnswersCompleted: Boolean? = null
    // All bits start set; clearing bit 4, 5 or 6 marks dateCompleted, id or isAnswersCompleted as
    // present, even when the JSON value was null, so an explicit null is kept instead of the
    // default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // @Json(name = "language")
          language = surveyLanguageDTOAdapter.fromJson(reader)
          // Required properties reject an explicit JSON null at once, naming the field in the
          // exception.
          if (language == null) {
            throw Util.unexpectedNull("language", "language", reader)
          }
        }
        1 -> {
          // @Json(name = "questions")
          questions = listOfQuestionDetailDTOAdapter.fromJson(reader)
          if (questions == null) {
            throw Util.unexpectedNull("questions", "questions", reader)
          }
        }
        2 -> {
          // @Json(name = "surveyCompletionUrls")
          surveyCompletionUrls = listOfSurveyCompletionUrlDTOAdapter.fromJson(reader)
          if (surveyCompletionUrls == null) {
            throw Util.unexpectedNull("surveyCompletionUrls", "surveyCompletionUrls", reader)
          }
        }
        3 -> {
          // @Json(name = "surveyConsent")
          surveyConsent = surveyConsentDTOAdapter.fromJson(reader)
          if (surveyConsent == null) {
            throw Util.unexpectedNull("surveyConsent", "surveyConsent", reader)
          }
        }
        4 -> {
          // @Json(name = "dateCompleted")
          dateCompleted = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -17
        }
        5 -> {
          // @Json(name = "id")
          id = nullableUUIDAdapter.fromJson(reader)
          mask0 = mask0 and -33
        }
        6 -> {
          // @Json(name = "isAnswersCompleted")
          isAnswersCompleted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and -65
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -113 is -1 with the bits of value 16, 32 and 64 cleared, meaning all three optional fields
    // appeared; with only dateCompleted present the mask is -17, so the else branch runs.
    if (mask0 == -113) {
      // Absent required fields are caught only after the whole object is consumed, so the error is
      // raised after endObject.
      if (language == null) {
        throw Util.missingProperty("language", "language", reader)
      }
      if (questions == null) {
        throw Util.missingProperty("questions", "questions", reader)
      }
      if (surveyCompletionUrls == null) {
        throw Util.missingProperty("surveyCompletionUrls", "surveyCompletionUrls", reader)
      }
      if (surveyConsent == null) {
        throw Util.missingProperty("surveyConsent", "surveyConsent", reader)
      }
      return SurveySessionDTO(
          language = language,
          questions = questions,
          surveyCompletionUrls = surveyCompletionUrls,
          surveyConsent = surveyConsent,
          dateCompleted = dateCompleted,
          id = id,
          isAnswersCompleted = isAnswersCompleted)
    } else {
      // Kotlin's synthetic constructor takes the usual parameters plus the int mask and a
      // DefaultConstructorMarker; with a mask of -17, for instance, bits 5 and 6 stay set and it
      // uses SurveySessionDTO's defaults for id and isAnswersCompleted.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SurveySessionDTO> = this.constructorRef ?:
          SurveySessionDTO::class.java.getDeclaredConstructor(SurveyLanguageDTO::class.java,
          List::class.java, List::class.java, SurveyConsentDTO::class.java, String::class.java,
          UUID::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
      // Required-field checks follow the constructor lookup here, so a missing field still fails
      // after the lookup has been cached.
      if (language == null) {
        throw Util.missingProperty("language", "language", reader)
      }
      if (questions == null) {
        throw Util.missingProperty("questions", "questions", reader)
      }
      if (surveyCompletionUrls == null) {
        throw Util.missingProperty("surveyCompletionUrls", "surveyCompletionUrls", reader)
      }
      if (surveyConsent == null) {
        throw Util.missingProperty("surveyConsent", "surveyConsent", reader)
      }
      // The trailing null fills the DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          language,
          questions,
          surveyCompletionUrls,
          surveyConsent,
          dateCompleted,
          id,
          isAnswersCompleted,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: SurveySessionDTO?) {
    // Null is rejected rather than written; callers wanting JSON null wrap this adapter with
    // nullSafe().
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is passed to the writer, the optional ones with their null values too; whether a
    // null pair is actually emitted depends on the writer's null settings.
    writer.name("language")
    surveyLanguageDTOAdapter.toJson(writer, `value`.language)
    writer.name("questions")
    listOfQuestionDetailDTOAdapter.toJson(writer, `value`.questions)
    writer.name("surveyCompletionUrls")
    listOfSurveyCompletionUrlDTOAdapter.toJson(writer, `value`.surveyCompletionUrls)
    writer.name("surveyConsent")
    surveyConsentDTOAdapter.toJson(writer, `value`.surveyConsent)
    writer.name("dateCompleted")
    nullableStringAdapter.toJson(writer, `value`.dateCompleted)
    writer.name("id")
    nullableUUIDAdapter.toJson(writer, `value`.id)
    writer.name("isAnswersCompleted")
    nullableBooleanAdapter.toJson(writer, `value`.isAnswersCompleted)
    writer.endObject()
  }

  /**
   * Capacity 38 is exactly the output length: 21 for the prefix, 16 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SurveySessionDTO").append(')') }
}
