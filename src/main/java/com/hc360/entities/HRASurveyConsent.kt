/*
 * Carries consent wording plus an optional consent choice and writes them to a Parcel in field
 * order.
 */
package com.hc360.entities

import android.os.Parcel
import android.os.Parcelable
import app.account.EntityParcelCreator

data class HRASurveyConsent(
    val consentText: String,
    val consentGivenText: String,
    val isConsentGiven: Boolean?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consentText)
        parcel.writeString(consentGivenText)
        // Null writes one 0; otherwise 1, then 1 for true or 0 for false, which keeps null
        // distinct from false.
        if (isConsentGiven == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isConsentGiven == true) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HRASurveyConsent> = EntityParcelCreator(3) as Parcelable.Creator<HRASurveyConsent>
    }
}
