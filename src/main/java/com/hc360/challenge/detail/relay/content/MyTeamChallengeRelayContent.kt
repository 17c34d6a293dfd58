package com.hc360.challenge.detail.relay.content

import androidx.compose.runtime.Composable
import androidx.navigation.NavDirections
import app.challenge2.ChallengeRelayViewState
import app.challenge2.JoinTeamFragmentArgs
import challengerelay.ChallengeRelayAction
import challengerelay.ChallengeRelayInteraction

/**
 * The relay race screen as ChallengeRelayFragment shows it: a failed load retries with Reload,
 * choosing a team joins it (JoinTeamFragmentArgs with the team's id).
 */
@Composable
fun MyTeamChallengeRelayContent(
    state: ChallengeRelayViewState,
    onUserInteract: (ChallengeRelayInteraction) -> Unit,
    onBack: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onNavigate: (NavDirections) -> Unit,
) = ChallengeRelay(
    viewState = state,
    onAction = { reload -> if (reload) onUserInteract(ChallengeRelayAction.Reload) },
    onBack = onBack,
    onSelect = { index -> state.challenge?.teams?.getOrNull(index)?.let { onUserInteract(JoinTeamFragmentArgs(it.id)) } },
)
