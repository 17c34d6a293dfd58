/*
 * Ties a question id and type to a list of selection values, and writes them to a Parcel in that
 * order.
 */
package com.hc360.entities

import android.os.Parcel
import android.os.Parcelable
import app.account.EntityParcelCreator

data class HRAQuestionDependsOnQuestionSelections(
        val questionId: Int,
        val questionType: HRASurveyQuestionType,
        val selectionValues: List<String>
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(questionId)
        out.writeString(questionType.name)
        // writeStringList records the list size before the strings, so an empty list still writes
        // a count of zero.
        out.writeStringList(selectionValues)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<HRAQuestionDependsOnQuestionSelections> =
                EntityParcelCreator(0) as Parcelable.Creator<HRAQuestionDependsOnQuestionSelections>
    }

    override fun describeContents() = 0
}
