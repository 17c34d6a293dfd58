/*
 * Draws the ranking section of a challenge leaderboard: a header with a link that reports
 * ViewAllParticipants, followed by at most ten ranking rows. Rows come from the head of
 * viewState.positions. When the current user is not among the first ten and the challenge carries
 * its own leaderboard position, one top slot is given up and that position is appended as the last
 * row. Until a challenge and at least one position exist, only the padded background is shown.
 */
package com.hc360.challenge.detail.leaderboard.content

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.hc360.challenge.R
import com.hc360.challenge.detail.common.LeaderboardRankingRow
import app.challenge.leaderboard.ChallengeLeaderboardViewState
import app.theme.Dimens
import utils.formatWith
import app.challenge.interaction.ChallengeLeaderboardInteraction
import app.challenge.leaderboard.ViewAllParticipants

/**
 * Caps the rows drawn, counting any row appended for the current user.
 */
private const val MAX_PARTICIPANTS_TO_SHOW = 10

@Composable
fun ChallengeLeaderboardRanking(
    viewState: ChallengeLeaderboardViewState,
    onEvent: (ChallengeLeaderboardInteraction) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(AppTheme.colors.background)
            .fillMaxWidth()
            .padding(horizontal = Dimens.spacingMedium)
    ) {
        val challengeData = viewState.challenge
        if (challengeData != null && viewState.positions.isNotEmpty()) {
            Spacer(modifier = Modifier.height(Dimens.spacingMedium))

            // Section header with the "view all" action
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Both halves take weight 1f, so the title and the link split the width equally.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = stringResource(R.string.leaderboard_ranking_title),
                        style = AppTheme.typography.sectionTitle
                    )
                }
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.End
                ) {
                    // The link shows the full positionsCount rather than the number of rows drawn
                    // below, and it passes null to ViewAllParticipants.
                    Text(
                        text = stringResource(R.string.view_all_count).formatWith(viewState.positionsCount),
                        modifier = Modifier.clickable { onEvent(ViewAllParticipants(null)) },
                        style = AppTheme.typography.link
                    )
                }
            }

            Spacer(modifier = Modifier.height(Dimens.spacingSmall))

            val topPositions = viewState.positions.take(MAX_PARTICIPANTS_TO_SHOW)
            
            // 检查是否需要显示用户单独的行
            val isUserInTop10 = topPositions.any { it.challengeParticipant.isItMe }
            // True only when the user is absent from the first ten rows and leaderboardPosition
            // exists with a non-null position. A user with no position gets no extra row.
            val shouldShowUserSeparately = if (!isUserInTop10) {
                challengeData.leaderboardPosition?.position != null
            } else {
                false
            }
            
            // Example: with 30 positions and the user at rank 14, nine top rows (ranks 1 to 9) are
            // drawn, then rank 14. With the user at rank 4, all ten top rows are drawn.
            val positionSize = if (shouldShowUserSeparately) {
                MAX_PARTICIPANTS_TO_SHOW - 1
            } else {
                MAX_PARTICIPANTS_TO_SHOW
            }

            val positions = topPositions.take(positionSize)
            
            // Show the top participant rankings first
            positions.forEachIndexed { index, position ->
                val showDivider = index < positions.size - 1
                // Every top row gets the same rank spacing and highlighting. Only the last one is
                // drawn with showDivider false.
                LeaderboardRankingRow(
                    taskType = viewState.challenge.taskType,
                    leaderboardPosition = position,
                    showDivider = showDivider,
                    rank = Dimens.spacingMedium,
                    isHighlighted = true
                )
            }

            // Show the user's position in the leaderboard at the end if not in top 10
            if (shouldShowUserSeparately) {
                // The user's row is appended after the top rows and is passed no divider flag.
                LeaderboardRankingRow(
                    taskType = viewState.challenge.taskType,
                    leaderboardPosition = challengeData.leaderboardPosition!!, // Safe to use !! since we checked for null above
                    rank = Dimens.spacingMedium,
                    isHighlighted = true
                )
            }

            Spacer(modifier = Modifier.height(Dimens.spacingMedium))
        }
    }
}
