/*
 * Holds one challenge team and flattens it into a Parcel field by field. Creation from a Parcel is
 * delegated to a MultiTypeParcelCreator cast to this type. Nested participants and progress
 * entries write themselves into the same Parcel, between this team's own fields.
 */
package com.hc360.entities

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MultiTypeParcelCreator
import java.util.UUID

data class ChallengeTeam(
    val id: UUID,
    val name: String,
    val participants: List<ChallengeParticipant>,
    val participantsProgress: List<ChallengeParticipantProgress>,
    val isFull: Boolean,
    val progress: Int,
    val isThisMyTeam: Boolean,
    val joinedFriendsIds: List<UUID>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ChallengeTeam> by (MultiTypeParcelCreator(19) as Parcelable.Creator<ChallengeTeam>) {
        @JvmStatic
        val challengeTargetPositions =
            listOf(0, 1, 2).map {
                with(ChallengeParticipantProgress) {
                    ChallengeParticipantProgress(
                        60000000,
                        ChallengeParticipant.mock()
                    ).copyWithParticipant(
                        ChallengeParticipant.mock()
                    )
                }
            }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(this.id)
        out.writeString(this.name)
        // Each list is written as its size followed by its items, so a reader knows how many
        // entries follow, and an empty list writes only 0.
        out.writeInt(this.participants.size)
        this.participants.forEach { participant ->
            participant.writeToParcel(out, flags)
        }

        out.writeInt(this.participantsProgress.size)
        this.participantsProgress.forEach { participantProgress ->
            participantProgress.writeToParcel(out, flags)
        }

        out.writeInt(if (this.isFull) 1 else 0)
        out.writeInt(this.progress)
        out.writeInt(if (this.isThisMyTeam) 1 else 0)

        out.writeInt(this.joinedFriendsIds.size)
        this.joinedFriendsIds.forEach { friendId ->
            out.writeSerializable(friendId)
        }
    }


    override fun describeContents() = 0
}
