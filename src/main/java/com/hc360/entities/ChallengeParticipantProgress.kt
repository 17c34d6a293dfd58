/*
 * Pairs a participant with an integer progress and parcels them as the int followed by the
 * participant's own fields. The Parcel constructor reads them back in the same order by calling
 * ChallengeParticipant's Parcel constructor directly, so any change to the participant layout
 * changes this one too.
 */
package com.hc360.entities

import android.os.Parcel
import android.os.Parcelable

data class ChallengeParticipantProgress(
    val progress: Int,
    val participant: ChallengeParticipant
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        ChallengeParticipant(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(progress)
        participant.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChallengeParticipantProgress> {
        override fun createFromParcel(parcel: Parcel): ChallengeParticipantProgress {
            return ChallengeParticipantProgress(parcel)
        }

        override fun newArray(size: Int): Array<ChallengeParticipantProgress?> {
            return arrayOfNulls(size)
        }

        /**
         * Returns a copy with a replaced participant and the same progress.
         */
        fun ChallengeParticipantProgress.copyWithParticipant(
            participant: ChallengeParticipant
        ) = this.copy(
            participant =  participant
        )
    }
}
