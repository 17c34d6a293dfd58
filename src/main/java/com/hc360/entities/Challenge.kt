/*
 * Describes one challenge: its schedule, status and type, the current user's invite, authorship
 * and join flags, and optional author, leaderboard and icon data.
 */
package com.hc360.entities

import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * durationDays is stored as it is passed in, not computed from startDate and endDate.
 */
@Parcelize
data class Challenge(
    val id: UUID,
    val name: String,
    val coverPath: String?,
    val status: ChallengeStatus,
    val type: ChallengeType,
    val startDate: Date,
    val endDate: Date,
    val durationDays: Int,
    val isUserInvited: Boolean,
    val isItMeTheAuthor: Boolean,
    val author: ChallengeParticipant?,
    val isUserJoined: Boolean,
    val leaderboardInfo: LeaderboardInfo?,
    val hasRewards: Boolean,
    val categoryIconPath: String?,
) : Parcelable
