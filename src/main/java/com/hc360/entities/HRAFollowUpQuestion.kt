/*
 * Describes a follow-up question by type and optional id, and writes it into a Parcel that a
 * choice detail embeds inline.
 */
package com.hc360.entities

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MultiTypeParcelCreator

data class HRAFollowUpQuestion(
        private val questionType: HRASurveyQuestionType,
        private val questionId: Int?

) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(questionType.name)
        // A nullable value is preceded by a presence flag: 1 when present, 0 when null
        if (questionId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Example: an id of 99 is written as 1 then 99, and a null id as a single 0.
            out.writeInt(questionId)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<HRAFollowUpQuestion> = MultiTypeParcelCreator(28) as Parcelable.Creator<HRAFollowUpQuestion>
    }

    override fun describeContents() = 0
}
