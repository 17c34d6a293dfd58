/*
 * Holds a friend's profile and writes it into a Parcel field by field. Department and location are
 * written inline by their own writeToParcel, with no type tag, so the creator built in the
 * companion must read every value back in this same order.
 */
package com.hc360.entities

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MultiTypeParcelCreator
import java.util.UUID

data class Friend(
        val id: UUID,
        val userName: String,
        val firstName: String,
        val lastName: String,
        val avatarPath: String?,
        val department: Department?,
        val location: Location?,
        val status: UserStatus
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(id)
        out.writeString(userName)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(avatarPath)
        // Nullable objects are preceded by a presence flag: 1 when present, 0 when null
        if (department == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            department.writeToParcel(out, flags)
        }
        if (location == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            location.writeToParcel(out, flags)
        }
        // The status enum is stored as its constant name, so the reading side must turn that name
        // back into the enum.
        out.writeString(status.name)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Friend> = MultiTypeParcelCreator(26) as Parcelable.Creator<Friend>
    }

    override fun describeContents() = 0

    /**
     * A blank last name yields only the first name: "x" with " " gives "x", while "x" with "y"
     * gives "x y".
     */
    fun getFullName() = if (lastName.isBlank()) firstName else "$firstName $lastName"
}
