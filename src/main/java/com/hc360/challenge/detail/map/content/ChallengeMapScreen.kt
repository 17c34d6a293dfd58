package com.hc360.challenge.detail.map.content

import androidx.compose.runtime.Composable
import androidx.navigation.NavDirections
import challenge.ChallengeMapAction
import challenge.ChallengeMapViewState
import challenge.RefreshInteract
import com.hc360.challenge.detail.common.ChallengeScaffold
import com.hc360.challenge.detail.common.teams.TeamChallengeMembersClick

/**
 * The map race screen as ChallengeMapFragment shows it: the challenge summary, then the map, the
 * checkpoints and the teams. Joining a team and retrying a failed load go to [onInteract].
 * A team's row opens its members (UsersAction) through [onNavigate]; the back arrow runs [onBack].
 */
@Composable
fun ChallengeMapScreen(
    state: ChallengeMapViewState,
    onInteract: (ChallengeMapAction) -> Unit,
    onBack: () -> Unit,
    onNavigate: (NavDirections) -> Unit,
) = ChallengeScaffold(
    isLoading = state.isLoading,
    error = state.error,
    emptyState = { onInteract(RefreshInteract) },
    challenge = state.challenge?.toLeaderboard(),
    participantsCount = state.participantsCount,
    onTeamInteract = {},
    onRetry = { onInteract(RefreshInteract) },
    onBack = onBack,
) {
    ChallengeMapContent(state, onInteract) { TeamChallengeMembersClick(onNavigate, it)() }
}
