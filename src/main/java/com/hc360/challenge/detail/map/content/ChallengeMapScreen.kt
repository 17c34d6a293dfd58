package com.hc360.challenge.detail.map.content

import androidx.compose.runtime.Composable
import androidx.navigation.NavDirections
import challenge.ChallengeMapAction
import challenge.ChallengeMapViewState
import challenge.RefreshInteract
import com.hc360.challenge.detail.common.ChallengeScaffold

/**
 * The map race screen as ChallengeMapFragment shows it: the challenge summary, then the map, the
 * checkpoints and the teams. Joining a team and retrying a failed load go to [onInteract].
 */
@Composable
fun ChallengeMapScreen(
    state: ChallengeMapViewState,
    onInteract: (ChallengeMapAction) -> Unit,
    @Suppress("UNUSED_PARAMETER") onBack: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onNavigate: (NavDirections) -> Unit,
) = ChallengeScaffold(
    isLoading = state.isLoading,
    error = state.error,
    emptyState = { onInteract(RefreshInteract) },
    challenge = state.challenge?.toLeaderboard(),
    participantsCount = state.participantsCount,
    onTeamInteract = {},
    onRetry = { onInteract(RefreshInteract) },
) {
    ChallengeMapContent(state, onInteract)
}
