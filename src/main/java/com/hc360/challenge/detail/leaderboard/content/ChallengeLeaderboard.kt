/*
 * Renders a challenge's leaderboard screen from a ChallengeLeaderboardViewState and sends user
 * actions back through onEvent. When the state holds a challenge and a modal dialog other than
 * NONE, a dialog is drawn before ChallengeScaffold. The scaffold receives the loading, error and
 * count values plus two content slots, filled by the details and ranking composables. findPosition
 * maps a 1-based rank to a LeaderboardPosition, with an empty placeholder past the known count.
 */
package com.hc360.challenge.detail.leaderboard.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.hc360.challenge.R
import com.hc360.challenge.detail.common.ChallengeScaffold
import com.hc360.challenge.detail.common.ShowChallengeDialog
import com.hc360.entities.ChallengeModalDialog
import com.hc360.entities.ChallengeParticipant
import com.hc360.entities.DisplayTypeEnum
import com.hc360.entities.LeaderboardPosition
import app.challenge.leaderboard.ChallengeLeaderboardViewState
import app.challenge.leaderboard.ChallengeLeaderboardEvent
import app.challenge.interaction.ChallengeLeaderboardInteraction
import androidx.navigation.NavDirections
import enrollment.ChallengeEnrollmentAction

@Composable
fun ChallengeLeaderboard(
    onEvent: (ChallengeLeaderboardInteraction) -> Unit,
    viewState: ChallengeLeaderboardViewState,
    onNavigate: (NavDirections) -> Unit,
    onBack: () -> Unit,
) {
    // The dialog shows only while modalDialog is not NONE, so closing it relies on the state
    // switching back to NONE after OnDismissDialog is sent.
    if (viewState.challenge != null && viewState.modalDialog != ChallengeModalDialog.NONE) {
        // A missing reward or daily average becomes 0, so the dialog still renders. The daily
        // average is passed as count and the reward as target.
        val prize = viewState.challenge.pointsFirstPositionReward ?: 0
        val dailyAmount = viewState.challenge.leaderboardPosition?.dailyAverage ?: 0
        
        ShowChallengeDialog(
            modalDialog = viewState.modalDialog,
            challengeName = viewState.challenge.name,
            taskType = viewState.challenge.taskType,
            count = dailyAmount,
            target = prize,
            onCloseDialog = {
                onEvent(ChallengeLeaderboardEvent.OnDismissDialog)
            }
        )
    }

    ChallengeScaffold(
        isLoading = viewState.isLoading,
        error = viewState.error,
        onRetry = { onEvent(ChallengeLeaderboardEvent.OnRetryFetch) },
        challenge = viewState.challenge?.toListItem(),
        participantsCount = viewState.participantsCount,
        joinedFriendsCount = viewState.challenge?.joinedFriends?.size ?: 0,
        participants = viewState.participants,
        onShowInfo = { onEvent(ChallengeEnrollmentAction.SCREEN_ACTION) },
        onNavigate = onNavigate,
        onBack = onBack,
        detailsContent = {
            ChallengeLeaderboardDetails(viewState = viewState, onEvent = onEvent)
        },
        rankingContent = {
            ChallengeLeaderboardRanking(viewState = viewState, onEvent = onEvent)
        }
    )
}

fun findPosition(viewState: ChallengeLeaderboardViewState, position: Int): LeaderboardPosition {
    // Ranks are 1-based. Position 3 with positionsCount 5 reads positions[2], while position 6
    // yields a placeholder with the empty participant, zero progress and TOTAL_CONTRIBUTION.
    return if (position <= viewState.positionsCount) viewState.positions[position - 1] else LeaderboardPosition(
        position = position,
        challengeParticipant = ChallengeParticipant.empty,
        progress = 0,
        dailyAverage = 0,
        displayType = DisplayTypeEnum.TOTAL_CONTRIBUTION
    )
}

/**
 * Five empty participants, and only the first is marked as the current user.
 */
private val challengeParticipants = (0..4).map {
    ChallengeParticipant.empty.copy(isItMe = (it == 0))
}

/**
 * Seven positions numbered 1 to 7 that share the same progress and daily average. Each is copied
 * from one template with its own position.
 */
private val leaderboardPositions = (1..7).map { index ->
    LeaderboardPosition(
        position = 1,
        challengeParticipant = ChallengeParticipant.empty,
        progress = 1_000_000,
        dailyAverage = 10000,
        displayType = DisplayTypeEnum.DAILY_AVERAGE
    ).copy(position = index)
}
