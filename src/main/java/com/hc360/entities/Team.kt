/*
 * Holds a team's id, name, member count, optional image URL and joined flag, and passes it through
 * Android Parcels. A Parcel is read positionally, so writeToParcel and CREATOR.createFromParcel
 * must keep the same field order; equals and hashCode are written by hand over all five fields.
 */
package com.hc360.entities

import android.os.Parcel
import android.os.Parcelable

import java.util.UUID

class Team(
    val membersCount: Int,
    val name: String,
    val imageUrl: String?,
    val id: UUID,
    val isUserJoined: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two teams are equal only when every field matches, so a change in membersCount or
     * isUserJoined alone makes them unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Team) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (membersCount != other.membersCount) return false
        if (imageUrl != other.imageUrl) return false
        return isUserJoined == other.isUserJoined
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + membersCount
        result = result * 31 + (imageUrl?.hashCode() ?: 0)
        // Uses the same fields as equals so equal teams hash alike; a joined team adds 1 in this
        // last step.
        result = result * 31 + (if (isUserJoined) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "Team(id=$id, name=$name, membersCount=$membersCount, imageUrl=$imageUrl, isUserJoined=$isUserJoined)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(id)
        parcel.writeString(name)
        parcel.writeInt(membersCount)
        parcel.writeString(imageUrl)
        parcel.writeInt(if (isUserJoined) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Team> = object : Parcelable.Creator<Team> {
            override fun createFromParcel(p: Parcel): Team {
                // Named arguments are evaluated in the order written, so this list fixes the read
                // order; a null name throws at !!.
                return Team(
                    id = p.readSerializable() as UUID,
                    name = p.readString()!!,
                    membersCount = p.readInt(),
                    imageUrl = p.readString(),
                    isUserJoined = p.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Team?> {
                return arrayOfNulls(size)
            }
        }
    }
}
