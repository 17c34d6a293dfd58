/*
 * Describes the follow-up question about taking medication, with yes/no choices and an optional
 * Boolean answer, and writes it to a Parcel in declaration order. Each choice writes itself inline
 * after a count, and each of the two nullable Booleans writes a presence int before its value.
 */
package com.hc360.entities

import android.os.Parcel
import android.os.Parcelable
import app.account.EntityParcelCreator

data class HRATakingMedicationsQuestion(
    val question: String,
    val answerType: HRASurveyAnswerType,
    val selectionType: HRASurveyAnswerSelectionType,
    val selections: List<HRATakingMedicationsQuestionChoiceDetail>,
    val isRequired: Boolean?,
    val answer: Boolean?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
        parcel.writeString(answerType.name)
        parcel.writeString(selectionType.name)
        // Writing the size first tells a reader how many inline choices follow; an empty list
        // writes just 0.
        parcel.writeInt(selections.size)
        for (choice in selections)
            choice.writeToParcel(parcel, flags)
        if (isRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRequired == true) 1 else 0)
        }
        // A null answer writes 0; true writes 1,1 and false writes 1,0.
        if (answer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (answer == true) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HRATakingMedicationsQuestion> = EntityParcelCreator(5) as Parcelable.Creator<HRATakingMedicationsQuestion>

        /**
         * Public so that HRASurveyQuestionDetail's mock can attach it to its "Yes" choice.
         */
        val mock = HRATakingMedicationsQuestion(
            question = "Are you taking medication for your Sleep Apnea?",
            answerType = HRASurveyAnswerType.SELECTION,
            selectionType = HRASurveyAnswerSelectionType.SINGLE,
            selections = listOf(
                HRATakingMedicationsQuestionChoiceDetail(
                    selection = "Yes",
                    value = true,
                    selected = true
                ),
                HRATakingMedicationsQuestionChoiceDetail(
                    selection = "No",
                    value = false,
                    selected = false
                )
            ),
            isRequired = true,
            answer = true
        )
    }
}
