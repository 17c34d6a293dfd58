/*
 * Pairs a prompt with a link string and writes both to a Parcel, prompt first, for the creator to
 * read back in that order; a survey writes each of its links this way.
 */
package com.hc360.entities

import android.os.Parcel
import android.os.Parcelable
import app.account.EntityParcelCreator

data class HRASurveyCompletionUrl(
        private val prompt: String,
        private val url: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(prompt)
        out.writeString(url)
    }

    override fun describeContents() = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<HRASurveyCompletionUrl> =
                EntityParcelCreator(2) as Parcelable.Creator<HRASurveyCompletionUrl>
    }
}
