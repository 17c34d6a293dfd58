package com.hc360.challenge.detail.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavDirections
import app.account.ChallengeCommonData
import app.invite.ActionInviteFriends
import app.challenge.target.UserInteract
import app.theme.Dimens
import com.hc360.challenge.R
import com.hc360.entities.ChallengeParticipant
import com.hc360.uicommons.foundation.AppTheme
import labels.displayName

// The detail screens of each challenge type (relay, map race, leaderboard, target) call the
// scaffold with their own arguments; each form below lays out the challenge's summary (type,
// name, task and duration, description, participant count) above the screen's own content in
// the common ChallengeScaffold, with its loading, error and retry handling.

/** The relay race's detail: the summary, then [content] (teams and their progress). */
@Composable
fun ChallengeScaffold(
    isLoading: Boolean,
    error: Throwable?,
    onRetry: () -> Unit,
    challengeSummary: ChallengeCommonData?,
    persons: Int,
    @Suppress("UNUSED_PARAMETER") onSelect: (Int) -> Unit,
    onBack: () -> Unit,
    content: @Composable () -> Unit,
) = ChallengeScaffold(
    loading = isLoading,
    error = error,
    retry = onRetry,
    uiState = challengeSummary,
    visibleItems = 0,
    onItemClick = {},
    onBack = onBack,
) {
    ChallengeSummary(challengeSummary, persons)
    if (challengeSummary != null) content()
}

/** The map race's detail: the summary, then [body] (map and checkpoints). */
@Composable
@JvmName("ChallengeMapScaffold")
fun ChallengeScaffold(
    isLoading: Boolean,
    error: Throwable?,
    @Suppress("UNUSED_PARAMETER") emptyState: () -> Unit,
    challenge: ChallengeCommonData?,
    participantsCount: Int,
    @Suppress("UNUSED_PARAMETER") onTeamInteract: (Any) -> Unit,
    onRetry: () -> Unit,
    onBack: () -> Unit = {},
    body: @Composable () -> Unit,
) = SummaryThenContent(isLoading, error, onRetry, challenge, participantsCount, onBack, body)

/**
 * The leaderboard's detail: the summary, the participants who joined, then [detailsContent] and
 * [rankingContent]. The info button of the title runs [onShowInfo].
 */
@Composable
fun ChallengeScaffold(
    isLoading: Boolean,
    error: Throwable?,
    onRetry: () -> Unit,
    challenge: ChallengeCommonData?,
    participantsCount: Int,
    joinedFriendsCount: Int,
    participants: List<ChallengeParticipant>,
    onShowInfo: () -> Unit,
    onNavigate: (NavDirections) -> Unit,
    onBack: () -> Unit,
    detailsContent: @Composable () -> Unit,
    rankingContent: @Composable () -> Unit,
) = ChallengeScaffold(
    loading = isLoading,
    error = error,
    retry = onRetry,
    uiState = challenge,
    visibleItems = 0,
    onAction = onShowInfo,
    onItemClick = {},
    onBack = onBack,
) {
    ChallengeSummary(challenge, participantsCount)
    if (challenge != null) {
        ChallengeInviteFriends(challenge.id, challenge.challengeType, joinedFriendsCount, participantsCount, participants, onShowInfo) {
            onNavigate(ActionInviteFriends(it, challenge.challengeType))
        }
        detailsContent()
        rankingContent()
    }
}

/** The target challenge's detail: the summary, then [content] (the teams). */
@Composable
fun ChallengeScaffold(
    @Suppress("UNUSED_PARAMETER") onLeaveChallengeClicked: () -> Unit,
    challengeSummary: ChallengeCommonData?,
    isLoading: Boolean,
    error: Throwable?,
    @Suppress("UNUSED_PARAMETER") actionTracker: (UserInteract) -> Unit,
    retryLoad: () -> Unit,
    participantsCount: Int,
    onBack: () -> Unit,
    content: @Composable () -> Unit,
) = SummaryThenContent(isLoading, error, retryLoad, challengeSummary, participantsCount, onBack, content)

/** The scaffold with the challenge's summary, then [content] once the challenge has loaded. */
@Composable
private fun SummaryThenContent(
    isLoading: Boolean,
    error: Throwable?,
    onRetry: () -> Unit,
    challenge: ChallengeCommonData?,
    participantsCount: Int,
    onBack: () -> Unit,
    content: @Composable () -> Unit,
) = ChallengeScaffold(
    loading = isLoading,
    error = error,
    retry = onRetry,
    uiState = challenge,
    visibleItems = 0,
    onItemClick = {},
    onBack = onBack,
) {
    ChallengeSummary(challenge, participantsCount)
    if (challenge != null) content()
}

/** The challenge's type and name, its task and duration, description and participant count. */
@Composable
private fun ChallengeSummary(summary: ChallengeCommonData?, participantsCount: Int) {
    if (summary == null) return
    Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.spacingLarge)) {
        Spacer(Modifier.height(Dimens.spacingLarge))
        Text(summary.challengeType.displayName().uppercase(), style = AppTheme.typography.overLine)
        Text(summary.name, style = AppTheme.typography.title)
        Spacer(Modifier.height(Dimens.spacingLarge))
        AboutChallenge(false, summary.taskType, summary.durationDays, summary.description)
        if (participantsCount > 0) {
            Text("$participantsCount ${stringResource(R.string.participants).lowercase()}", style = AppTheme.typography.body)
            Spacer(Modifier.height(Dimens.spacingLarge))
        }
    }
}
