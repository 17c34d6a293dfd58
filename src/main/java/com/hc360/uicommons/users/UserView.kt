/*
 * Holds an immutable user entry that can be written to a Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order: id, name, avatarPath, isItMe, status.
 */
package com.hc360.uicommons.users

import android.os.Parcel
import android.os.Parcelable
import com.hc360.entities.UserStatus
import java.util.UUID

data class UserView(
    val id: UUID,
    val name: String,
    val avatarPath: String?,
    val isItMe: Boolean,
    val status: UserStatus,
) : Parcelable {

    /**
     * A null name is read back as an empty string; status is rebuilt by enum name, so a missing or
     * unknown name makes valueOf throw IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as UUID,
        parcel.readString().orEmpty(),
        parcel.readString(),
        parcel.readInt() != 0,
        UserStatus.valueOf(parcel.readString().orEmpty())
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(id)
        out.writeString(name)
        out.writeString(avatarPath)
        // The boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (isItMe) 1 else 0)
        out.writeString(status.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserView> {
        override fun createFromParcel(parcel: Parcel): UserView {
            return UserView(parcel)
        }

        override fun newArray(size: Int): Array<UserView?> {
            return arrayOfNulls(size)
        }
    }
}
