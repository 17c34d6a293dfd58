/*
 * Parcelable leaderboard summary for one task type: the user's optional position and the top three
 * places' points.
 */
package com.hc360.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LeaderboardInfo(
    val taskType: TaskType,
    val myLeaderboardPosition: LeaderboardPosition?,
    val pointsFirstPosition: Int?,
    val pointsSecondPosition: Int?,
    val pointsThirdPosition: Int?
) : Parcelable
