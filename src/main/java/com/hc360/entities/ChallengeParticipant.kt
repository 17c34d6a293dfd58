/*
 * Holds one challenge participant and parcels its fields in declaration order, with the Parcel
 * constructor reading them back in that same order. When a string reads null, the constructor
 * falls back to empty names, the USER role and the ACTIVE status. The companion also provides a
 * copy helper, a shared empty instance and a random mock.
 */
package com.hc360.entities

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class ChallengeParticipant(
    val id: UUID,
    val isItMe: Boolean,
    private val firstName: String,
    private val lastName: String,
    val avatarPath: String?,
    private val role: UserRole,
    val status: UserStatus
): Parcelable {
    /**
     * For example, "Ann" and "Lee" give "Ann Lee", while "Ann" with a blank last name gives "Ann"
     * with no trailing space.
     */
    fun getDisplayName(): String {
        return if (lastName.isNotBlank()) "$firstName $lastName" else firstName
    }

    /**
     * Any nonzero int reads back as isItMe = true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as UUID,
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        UserRole.valueOf(parcel.readString() ?: UserRole.USER.name),
        UserStatus.valueOf(parcel.readString() ?: UserStatus.ACTIVE.name)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(id)
        parcel.writeInt(if (isItMe) 1 else 0)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(avatarPath)
        parcel.writeString(role.name)
        parcel.writeString(status.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChallengeParticipant> {
        override fun createFromParcel(parcel: Parcel): ChallengeParticipant {
            return ChallengeParticipant(parcel)
        }

        override fun newArray(size: Int): Array<ChallengeParticipant?> {
            return arrayOfNulls(size)
        }

        /**
         * id defaults to the current id, so passing only isItMe changes just that flag.
         */
        fun ChallengeParticipant.copyWithIdAndIsItMe(
            id: UUID = this.id,
            isItMe: Boolean
        ) = this.copy(
            id = id,
            isItMe = isItMe
        )

        /**
         * Built once when the companion initialises, so its random id stays fixed and is shared by
         * every use of empty.
         */
        val empty = ChallengeParticipant(
            id = UUID.randomUUID(),
            isItMe = false,
            firstName = "",
            lastName = "",
            avatarPath = null,
            role = UserRole.USER,
            status = UserStatus.ACTIVE
        )

        /** A sample participant with a new random id and a random status. */
        @JvmStatic
        fun mock() = ChallengeParticipant(
            UUID.randomUUID(), false, "First", "Lastname", "m", UserRole.USER, UserStatus.values().random()
        )
    }
}
