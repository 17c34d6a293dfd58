/*
 * Converts QuestionDetailDTO to and from JSON objects with Moshi, handing each property to a child
 * adapter that is obtained once from the Moshi instance when the adapter is constructed. fromJson
 * matches keys against a fixed name table and holds each value in a local variable. It also tracks
 * in a bit mask which of the seven optional properties were present, while the other four must be
 * present and non-null. It then builds the object through the plain constructor or, if any
 * optional key was absent, through the Kotlin synthetic defaults constructor, which it finds by
 * reflection and caches in constructorRef. toJson writes all eleven names in the same order.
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

class QuestionDetailDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionDetailDTO>() {
    /**
     * The order of these names fixes the index selectName returns, and both the when branches in
     * fromJson and the mask bits depend on that index. Reordering or inserting a name means
     * updating all of them together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("answerType", "answers", "question", "type", "dependsOnQuestionSelections", "id", "isDependentQuestion", "isRequired", "selectionType", "selections", "textValue")

    /**
     * The third argument to each adapter call is only the property name used in Moshi's error
     * messages.
     */
    private val answerTypeDTOAdapter: JsonAdapter<AnswerTypeDTO> = moshi.adapter(AnswerTypeDTO::class.java, emptySet(), "answerType")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(ParameterizedTypes.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "answers")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "question")

    private val surveyQuestionTypeDTOAdapter: JsonAdapter<SurveyQuestionTypeDTO> = moshi.adapter(SurveyQuestionTypeDTO::class.java, emptySet(), "type")

    private val nullableQuestionDetailDependsOnQuestionSelectionsDTOAdapter:
            JsonAdapter<QuestionDetailDependsOnQuestionSelectionsDTO?> =
        moshi.adapter(QuestionDetailDependsOnQuestionSelectionsDTO::class.java, emptySet(),
            "dependsOnQuestionSelections")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    /**
     * Shared by isDependentQuestion and isRequired, even though its name argument mentions only
     * the first.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDependentQuestion")

    private val nullableSelectionTypeDTOAdapter: JsonAdapter<SelectionTypeDTO?> =
        moshi.adapter(SelectionTypeDTO::class.java, emptySet(), "selectionType")

    private val nullableListOfQuestionChoiceDetailDTOAdapter:
            JsonAdapter<List<QuestionChoiceDetailDTO>?> =
        moshi.adapter(ParameterizedTypes.newParameterizedType(List::class.java, QuestionChoiceDetailDTO::class.java),
            emptySet(), "selections")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "textValue")

    @Volatile
    private var constructorRef: Constructor<QuestionDetailDTO>? = null

    override fun fromJson(reader: JsonReader): QuestionDetailDTO {
        // Every local starts as null, so a required property that stays null after the loop is
        // treated as absent. Optional properties rely on mask0 instead, because null is a legal
        // value for them.
        var answerType: AnswerTypeDTO? = null
        var answers: List<String>? = null
        var question: String? = null
        var type: SurveyQuestionTypeDTO? = null
        var dependsOnQuestionSelections: QuestionDetailDependsOnQuestionSelectionsDTO? = null
        var id: Int? = null
        var isDependentQuestion: Boolean? = null
        var isRequired: Boolean? = null
        var selectionType: SelectionTypeDTO? = null
        var selections: List<QuestionChoiceDetailDTO>? = null
        var textValue: String? = null
        reader.beginObject()
        // mask0 starts with every bit set, and bit n stands for constructor parameter n. Each
        // optional branch clears its bit whenever the key appears, even when the value is JSON
        // null. Bits 0 to 3, which belong to the required properties, always stay set.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The elvis turns a null result from the child adapter into an unexpectedNull
                // error. A repeated key simply overwrites the earlier value, so the last
                // occurrence wins.
                0 -> answerType = answerTypeDTOAdapter.fromJson(reader)
                    ?: throw unexpectedNull("answerType", "answerType", reader)
                1 -> answers = listOfStringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("answers", "answers", reader)
                2 -> question = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("question", "question", reader)
                3 -> type = surveyQuestionTypeDTOAdapter.fromJson(reader)
                    ?: throw unexpectedNull("type", "type", reader)
                4 -> {
                    dependsOnQuestionSelections =
                            nullableQuestionDetailDependsOnQuestionSelectionsDTOAdapter.fromJson(reader)
                    // Clearing bit 4 records that the key was present. As a result, an explicit
                    // JSON null is passed to the constructor rather than replaced by the default.
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    isDependentQuestion = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    isRequired = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    selectionType = nullableSelectionTypeDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    selections = nullableListOfQuestionChoiceDetailDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    textValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff80f is every bit set except bits 4 through 10, which belong to the seven optional
        // parameters. For example, if every key except textValue arrived, bit 10 stays set and
        // mask0 is 0xfffffc0f. That does not match, so the reflective branch runs and textValue
        // gets its default. Required properties are checked only after the whole object is read,
        // so an absent one raises missingProperty.
        return if (mask0 == 0xfffff80f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly

            @Suppress("UNCHECKED_CAST")
            QuestionDetailDTO(
                answerType = answerType ?: throw missingProperty("answerType", "answerType",
                        reader),
                answers = answers ?: throw missingProperty("answers", "answers", reader),
                question = question ?: throw missingProperty("question", "question", reader),
                type = type ?: throw missingProperty("type", "type", reader),
                dependsOnQuestionSelections = dependsOnQuestionSelections,
                id = id,
                isDependentQuestion = isDependentQuestion,
                isRequired = isRequired,
                selectionType = selectionType,
                selections = selections,
                textValue = textValue
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, which applies defaults
            val localConstructor: Constructor<QuestionDetailDTO> = this.constructorRef ?:
                    QuestionDetailDTO::class.java.getDeclaredConstructor(AnswerTypeDTO::class.java,
                        List::class.java, String::class.java, SurveyQuestionTypeDTO::class.java,
                        QuestionDetailDependsOnQuestionSelectionsDTO::class.java,
                        Int::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, SelectionTypeDTO::class.java,
                        List::class.java, String::class.java, Int::class.java,
                        DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then mask0, whose set bits tell the
            // synthetic constructor which parameters to replace with defaults, then null for the
            // DefaultConstructorMarker slot. The getDeclaredConstructor signature above must list
            // the same eleven types plus Int and the marker class, so it has to change whenever a
            // property is added or retyped.
            localConstructor.newInstance(
                answerType ?: throw missingProperty("answerType", "answerType", reader),
                answers ?: throw missingProperty("answers", "answers", reader),
                question ?: throw missingProperty("question", "question", reader),
                type ?: throw missingProperty("type", "type", reader),
                dependsOnQuestionSelections,
                id,
                isDependentQuestion,
                isRequired,
                selectionType,
                selections,
                textValue,
                mask0,
                null
            )
        }
    }

    /**
     * Throws rather than writing a null object; callers that need null output wrap the adapter
     * with nullSafe(). All names are written in options order. Whether null optional values appear
     * in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: QuestionDetailDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answerType")
        answerTypeDTOAdapter.toJson(writer, value_.answerType)
        writer.name("answers")
        listOfStringAdapter.toJson(writer, value_.answers)
        writer.name("question")
        stringAdapter.toJson(writer, value_.question)
        writer.name("type")
        surveyQuestionTypeDTOAdapter.toJson(writer, value_.type)
        writer.name("dependsOnQuestionSelections")
        nullableQuestionDetailDependsOnQuestionSelectionsDTOAdapter.toJson(writer,
                value_.dependsOnQuestionSelections)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("isDependentQuestion")
        nullableBooleanAdapter.toJson(writer, value_.isDependentQuestion)
        writer.name("isRequired")
        nullableBooleanAdapter.toJson(writer, value_.isRequired)
        writer.name("selectionType")
        nullableSelectionTypeDTOAdapter.toJson(writer, value_.selectionType)
        writer.name("selections")
        nullableListOfQuestionChoiceDetailDTOAdapter.toJson(writer, value_.selections)
        writer.name("textValue")
        nullableStringAdapter.toJson(writer, value_.textValue)
        writer.endObject()
    }

    /**
     * The capacity of 39 is the exact result length: 21 for the prefix, 17 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("QuestionDetailDTO").append(')')
    }
}
