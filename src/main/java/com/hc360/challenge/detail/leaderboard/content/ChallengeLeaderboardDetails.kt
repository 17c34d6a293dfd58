package com.hc360.challenge.detail.leaderboard.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.challenge.interaction.ChallengeLeaderboardInteraction
import app.challenge.leaderboard.ChallengeLeaderboardViewState
import app.theme.Dimens
import com.hc360.entities.ChallengeStatus
import com.hc360.entities.TaskType
import com.hc360.uicommons.foundation.AppTheme
import enrollment.ChallengeEnrollmentAction

/**
 * The leaderboard's own part of the detail screen (the plain form of the scaffold slots in
 * ChallengeScaffoldTopContent and ChallengeScaffoldBottomContent): the enrollment card while the
 * challenge can be joined, the quit button while it is ACTIVE and joined, and the podium of the first three
 * once it is finished. The ranking list follows in the scaffold's ranking slot.
 */
@Composable
fun ChallengeLeaderboardDetails(
    viewState: ChallengeLeaderboardViewState,
    onEvent: (ChallengeLeaderboardInteraction) -> Unit,
) {
    // Nothing to show before a challenge is loaded.
    val challenge = viewState.challenge ?: return
    // true joins, false quits.
    val onEnrollmentChange: (Boolean) -> Unit = { join ->
        onEvent(if (join) ChallengeEnrollmentAction.JOIN else ChallengeEnrollmentAction.QUIT)
    }
    if (challenge.status.isJoinable) {
        Spacer(Modifier.height(Dimens.spacingMedium))
        ChallengeLeaderboardUi.ChallengeLeaderboardEnrollment(
            isEnrolled = challenge.isUserJoined,
            anyUserJoined = !viewState.isJoiningLoading,
            showQuitButton = !viewState.isQuitLoading,
            showButtonDescription = challenge.isUserInvited,
            onEnrollmentChange = onEnrollmentChange,
        )
        Spacer(Modifier.height(Dimens.spacingMedium))
    }
    if (challenge.status == ChallengeStatus.ACTIVE && challenge.isUserJoined) {
        ChallengeLeaderboardUi.QuitChallengeContent(
            onEnrollmentChange = onEnrollmentChange,
            anyUserJoined = !viewState.isQuitLoading,
        )
    }
    if (challenge.status.isFinished) {
        Column(
            modifier = Modifier
                .background(AppTheme.colors.background)
                .padding(Dimens.spacingMedium)
                .fillMaxWidth()
        ) {
            // Positions 1, 2 and 3 go with the first, second and third place rewards.
            ChallengeLeaderboardUi.ChallengePodium(
                findPosition(viewState, 1),
                findPosition(viewState, 2),
                findPosition(viewState, 3),
                challenge.pointsFirstPositionReward,
                challenge.pointsSecondPositionReward,
                challenge.pointsThirdPositionReward,
                challenge.taskType,
                challenge.taskType == TaskType.MOOD,
            )
        }
    }
}
