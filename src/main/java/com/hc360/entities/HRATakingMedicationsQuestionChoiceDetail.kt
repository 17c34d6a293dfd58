/*
 * Holds one labelled choice of the medication question, where value and selected are nullable
 * Booleans, and writes them to a Parcel after the label.
 */
package com.hc360.entities

import android.os.Parcel
import android.os.Parcelable
import app.account.EntityParcelCreator

data class HRATakingMedicationsQuestionChoiceDetail(
    val selection: String,
    val value: Boolean?,
    val selected: Boolean?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selection)
        // Each nullable Boolean takes one int when null and two when set; for example, value false
        // and selected true give 1,0,1,1.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (value == true) 1 else 0)
        }
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected == true) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HRATakingMedicationsQuestionChoiceDetail> = EntityParcelCreator(6) as Parcelable.Creator<HRATakingMedicationsQuestionChoiceDetail>
    }
}
