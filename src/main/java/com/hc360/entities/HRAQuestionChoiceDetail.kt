/*
 * Models one answer choice of a survey question: its label, its value, its selection state and
 * optional nested questions. It writes these into a Parcel in a fixed order that the creator must
 * mirror. Nested questions go in inline through their own writeToParcel rather than as tagged
 * parcelables.
 */
package com.hc360.entities

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MultiTypeParcelCreator

data class HRAQuestionChoiceDetail(
        val selection: String,
        val value: String,
        val selected: Boolean?,
        private val followUpQuestion: HRAFollowUpQuestion?,
        val takingMedicationsQuestion: HRATakingMedicationsQuestion?

) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(selection)
        out.writeString(value)
        // Nullable values are preceded by a presence flag: 1 when present, 0 when null
        if (selected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A Parcel has no nullable boolean here, so null, true and false are written as 0;
            // 1,1; and 1,0.
            out.writeInt(if (selected) 1 else 0)
        }
        if (followUpQuestion == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            followUpQuestion.writeToParcel(out, flags)
        }
        if (takingMedicationsQuestion == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            takingMedicationsQuestion.writeToParcel(out, flags)
        }
    }

    companion object {
        /**
         * This sample fills every nullable field, so writing it goes through all three flagged
         * branches.
         */
        val mock = HRAQuestionChoiceDetail(
                selection = "Yes",
                value = "119",
                selected = true,
                followUpQuestion = HRAFollowUpQuestion(HRASurveyQuestionType.STANDARD, 99),
                takingMedicationsQuestion = HRATakingMedicationsQuestion.mock
        )

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<HRAQuestionChoiceDetail> =
                MultiTypeParcelCreator(29) as Parcelable.Creator<HRAQuestionChoiceDetail>
    }

    override fun describeContents() = 0
}
