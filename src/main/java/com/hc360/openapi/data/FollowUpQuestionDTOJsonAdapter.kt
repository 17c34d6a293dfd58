/*
 * Converts FollowUpQuestionDTO to and from a JSON object with the keys questionType and
 * questionId, using Moshi adapters fetched once when the adapter is built. fromJson reads keys in
 * any order, skips unknown ones, and tracks in a bit mask whether questionId was seen. That mask
 * picks either the primary constructor or a defaults constructor found by reflection and cached in
 * a shared field. toJson always writes both keys in the same order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SENSELESS_COMPARISON", "PropertyName", "KDocMissingDocumentation", "VALUE_FROM_JAVA_ANNOTATION")
public class FollowUpQuestionDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FollowUpQuestionDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("questionType", "questionId")

    private val surveyQuestionTypeDTOAdapter: JsonAdapter<SurveyQuestionTypeDTO> =
        moshi.adapter(SurveyQuestionTypeDTO::class.java, emptySet(), "questionType")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "questionId")

    @Volatile
    private var constructorRef: Constructor<FollowUpQuestionDTO>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FollowUpQuestionDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): FollowUpQuestionDTO? {
        var questionType: SurveyQuestionTypeDTO? = null
        var questionId: Int? = null
        // Starts with all bits set; a set bit asks the defaults constructor to use that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    questionType = surveyQuestionTypeDTOAdapter.fromJson(reader)
                    // An explicit JSON null fails here, while a missing key fails only after the
                    // loop.
                    if (questionType == null) {
                        throw Util.unexpectedNull("questionType", "questionType", reader)
                    }
                }
                1 -> {
                    questionId = nullableIntAdapter.fromJson(reader)
                    // Bit 1 matches questionId's parameter position; it is cleared even when the
                    // value is null, so an explicit null is kept.
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was read, so the primary constructor can be used directly
        if (mask0 == 0xfffffffd.toInt()) {
            return FollowUpQuestionDTO(
                questionType = questionType ?: throw Util.missingProperty("questionType", "questionType", reader),
                questionId = questionId
            )
        } else {
            val localConstructor: Constructor<FollowUpQuestionDTO> = this.constructorRef ?:
                FollowUpQuestionDTO::class.java.getDeclaredConstructor(SurveyQuestionTypeDTO::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and mask0 (here -1, since questionId
            // was absent) selects the defaults.
            return localConstructor.newInstance(
                questionType ?: throw Util.missingProperty("questionType", "questionType", reader),
                questionId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FollowUpQuestionDTO?) {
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
}
