/*
 * Reads and writes QuestionDetailDependsOnQuestionSelectionsDTO as a JSON object through three
 * child adapters built once from Moshi. fromJson requires questionType and selectionValues, treats
 * questionId as optional, and records in mask0 whether the questionId key appeared. It then calls
 * the primary constructor or, when questionId was absent, the synthetic defaults constructor,
 * which it locates by reflection and caches in constructorRef. toJson writes the three names in
 * the same order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import com.squareup.moshi.Types as ParameterizedTypes

class QuestionDetailDependsOnQuestionSelectionsDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionDetailDependsOnQuestionSelectionsDTO>() {
    /**
     * selectName returns 0, 1 or 2 according to position in this list, matching the when branches,
     * and returns -1 for an unrecognized key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("questionType", "selectionValues",
            "questionId")

    private val surveyQuestionTypeDTOAdapter: JsonAdapter<SurveyQuestionTypeDTO> =
        moshi.adapter(SurveyQuestionTypeDTO::class.java, emptySet(), "questionType")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(ParameterizedTypes.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "selectionValues")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "questionId")

    @Volatile
    private var constructorRef: Constructor<QuestionDetailDependsOnQuestionSelectionsDTO>? = null

    override fun fromJson(reader: JsonReader): QuestionDetailDependsOnQuestionSelectionsDTO {
        var questionType: SurveyQuestionTypeDTO? = null
        var selectionValues: List<String>? = null
        var questionId: Int? = null
        reader.beginObject()
        // Bit 2 stands for questionId, which is parameter index 2, and it is the only bit this
        // method ever clears.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required property is rejected immediately with
                // unexpectedNull, and a repeated key overwrites the earlier value.
                0 -> questionType = surveyQuestionTypeDTOAdapter.fromJson(reader)
                    ?: throw unexpectedNull("questionType", "questionType", reader)
                1 -> selectionValues = listOfStringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("selectionValues", "selectionValues", reader)
                2 -> {
                    questionId = nullableIntAdapter.fromJson(reader)
                    // 0xfffffffb clears bit 2, the same effect as 0x00000004.inv(). The bit is
                    // cleared even when the value is null, so that null is kept instead of the
                    // default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A match means the questionId key was present. For example, an object containing only
        // questionType and selectionValues leaves mask0 at -1. The else branch then passes -1, and
        // questionId receives its default.
        return if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly

            @Suppress("UNCHECKED_CAST")
            QuestionDetailDependsOnQuestionSelectionsDTO(
                questionType = questionType ?: throw missingProperty("questionType",
                        "questionType", reader),
                selectionValues = selectionValues ?: throw missingProperty("selectionValues",
                        "selectionValues", reader),
                questionId = questionId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, which applies defaults
            val localConstructor: Constructor<QuestionDetailDependsOnQuestionSelectionsDTO> =
                    this.constructorRef ?:
                    QuestionDetailDependsOnQuestionSelectionsDTO::class.java.getDeclaredConstructor(
                        SurveyQuestionTypeDTO::class.java, List::class.java,
                        Int::class.javaObjectType, Int::class.java, DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // Arguments are the three properties, then mask0 to select defaults, then null in the
            // DefaultConstructorMarker slot. A missing required key still raises missingProperty
            // before the call is made.
            localConstructor.newInstance(
                questionType ?: throw missingProperty("questionType", "questionType", reader),
                selectionValues ?: throw missingProperty("selectionValues", "selectionValues",
                        reader),
                questionId,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing null. When questionId is null, whether it appears in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter,
            value_: QuestionDetailDependsOnQuestionSelectionsDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questionType")
        surveyQuestionTypeDTOAdapter.toJson(writer, value_.questionType)
        writer.name("selectionValues")
        listOfStringAdapter.toJson(writer, value_.selectionValues)
        writer.name("questionId")
        nullableIntAdapter.toJson(writer, value_.questionId)
        writer.endObject()
    }

    /**
     * The capacity of 66 is the exact result length: 21 for the prefix, 44 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("QuestionDetailDependsOnQuestionSelectionsDTO")
                .append(')')
    }
}
