/*
 * Describes one survey question with its choices, stored answers and an optional dependency on
 * another question's selections, and serializes that whole tree into a Parcel. A question is
 * identified by the pair of id and type, and both the dependency check and the same-question check
 * compare that pair. writeToParcel writes fields in declaration order and hands each choice and
 * the dependency to their own writeToParcel, so a reader must consume values in exactly that
 * order.
 */
package com.hc360.entities

import android.os.Parcel
import android.os.Parcelable
import app.account.EntityParcelCreator

data class HRASurveyQuestionDetail(
    val id: Int,
    val type: HRASurveyQuestionType,
    val question: String,
    val answerType: HRASurveyAnswerType,
    val selectionType: HRASurveyAnswerSelectionType,
    val selections: List<HRAQuestionChoiceDetail>,
    val answers: List<String>,
    val isRequired: Boolean?,
    val isDependentQuestion: Boolean?,
    val dependsOnQuestionSelections: HRAQuestionDependsOnQuestionSelections?,
    val textValue: String?
) : Parcelable {

    /**
     * True only when the question is not marked required (null counts as not required) and at
     * least one answer is stored; the mock, with isRequired true and answer "119", yields false.
     */
    val isOptionalAnswered: Boolean
        get() {
            return isRequired != true && answers.isNotEmpty()
        }

    /**
     * Only questionId and questionType are compared; selectionValues is not checked here.
     */
    fun matchesDependency(dependsOnQuestionSelections: HRAQuestionDependsOnQuestionSelections) : Boolean {
        return id == dependsOnQuestionSelections.questionId && type == dependsOnQuestionSelections.questionType
    }

    /**
     * Compares only id and type, unlike the generated equals, so two copies with different answers
     * or text still count as the same question.
     */
    fun isSameQuestion(other: HRASurveyQuestionDetail): Boolean {
        return id == other.id &&
            type == other.type
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Enums are written by name, so renaming a constant changes what a reader gets back.
        parcel.writeString(type.name)
        parcel.writeString(question)
        parcel.writeString(answerType.name)
        parcel.writeString(selectionType.name)
        // The count comes before the choices, which are written inline with no type marker, so a
        // reader needs it to know how many to read.
        parcel.writeInt(selections.size)
        for (selection in selections)
            selection.writeToParcel(parcel, flags)
        parcel.writeStringList(answers)
        // Nullable Booleans use a presence int then a value int: null gives 0, true gives 1,1,
        // false gives 1,0.
        if (isRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRequired == true) 1 else 0)
        }
        if (isDependentQuestion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDependentQuestion == true) 1 else 0)
        }
        // The same presence flag precedes the nested dependency, whose fields follow only when it
        // is non-null.
        if (dependsOnQuestionSelections == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dependsOnQuestionSelections.writeToParcel(parcel, flags)
        }
        parcel.writeString(textValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HRASurveyQuestionDetail> = EntityParcelCreator(4) as Parcelable.Creator<HRASurveyQuestionDetail>

        private val mock = HRASurveyQuestionDetail(
            id = 1234,
            type = HRASurveyQuestionType.STANDARD,
            question = "Sleep Apnea",
            answerType = HRASurveyAnswerType.SELECTION,
            selectionType = HRASurveyAnswerSelectionType.SINGLE,
            selections = listOf(
                HRAQuestionChoiceDetail(
                    selection = "Yes",
                    value = "119",
                    selected = true,
                    followUpQuestion = HRAFollowUpQuestion(
                        questionType = HRASurveyQuestionType.STANDARD,
                        questionId = 99
                    ),
                    takingMedicationsQuestion = HRATakingMedicationsQuestion.mock
                ),
                HRAQuestionChoiceDetail(
                    selection = "No",
                    value = "120",
                    selected = false,
                    followUpQuestion = HRAFollowUpQuestion(
                        questionType = HRASurveyQuestionType.STANDARD,
                        questionId = 99
                    ),
                    takingMedicationsQuestion = null
                )
            ),
            answers = listOf(
                "119"
            ),
            isRequired = true,
            isDependentQuestion = false,
            dependsOnQuestionSelections = HRAQuestionDependsOnQuestionSelections(
                questionId = 92,
                questionType = HRASurveyQuestionType.STANDARD,
                selectionValues = listOf(
                    "94",
                    "95",
                    "96",
                    "97",
                    "98"
                )
            ),
            textValue = null
        )
    }
}
