package com.hc360.myprogram.challenges.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.hc360.entities.Challenge
import com.hc360.myprogram.R

/**
 * The user's place on a challenge's leaderboard ("#3"), or null while the user holds no place on it.
 */
@Composable
internal fun formatLeaderboardText(challenge: Challenge): String? {
    val position = challenge.leaderboardInfo?.myLeaderboardPosition?.position ?: return null
    return stringResource(R.string.challenge_leaderboard_position, position)
}
