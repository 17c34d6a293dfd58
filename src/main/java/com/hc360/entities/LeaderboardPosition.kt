/*
 * Parcelable leaderboard row that pairs a participant with a rank, progress, daily average and
 * display type.
 */
package com.hc360.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LeaderboardPosition(
    val position: Int,
    val challengeParticipant: ChallengeParticipant,
    val progress: Int,
    val dailyAverage: Int,
    val displayType: DisplayTypeEnum
) : Parcelable {

    /**
     * Returns a copy that differs only in rank; the receiver is unchanged.
     */
    fun withPosition(position: Int): LeaderboardPosition =
        LeaderboardPosition(position, challengeParticipant, progress, dailyAverage, displayType)
}
