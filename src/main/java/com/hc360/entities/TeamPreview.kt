/*
 * A team's id, name and optional image URL, as a data class (structural equals and hashCode) that
 * can be passed through Android Parcels.
 */
package com.hc360.entities

import android.os.Parcel
import android.os.Parcelable

import java.util.UUID

data class TeamPreview(
    val id: UUID,
    val name: String,
    val imageUrl: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Read back in this same order by createFromParcel; imageUrl may be null, while name is
     * required by the reader's !!.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamPreview> = object : Parcelable.Creator<TeamPreview> {
            override fun createFromParcel(p: Parcel): TeamPreview {
                return TeamPreview(
                    id = p.readSerializable() as UUID,
                    name = p.readString()!!,
                    imageUrl = p.readString(),
                )
            }

            override fun newArray(size: Int): Array<TeamPreview?> {
                return arrayOfNulls(size)
            }
        }
    }
}
