package com.hc360.challenge.detail.target.content

import androidx.compose.runtime.Composable
import androidx.navigation.NavDirections
import app.challenge.target.ChallengeTargetInteract
import app.challenge.target.ChallengeTargetViewState
import app.challenge.target.UserInteract
import com.hc360.entities.ChallengeTarget

/**
 * The target challenge screen as ChallengeTargetFragment shows it: the teams and their actions go
 * to [handleUserInteract], a failed load retries with ReloadChallengeInteract, and a team's
 * members list opens through [navigate].
 */
@Composable
fun ChallengeTargetContent(
    viewState: ChallengeTargetViewState,
    handleUserInteract: (UserInteract) -> Unit,
    onBack: () -> Unit,
    navigate: (NavDirections) -> Unit,
) = ChallengeTarget(
    viewState = viewState,
    onTeamAction = handleUserInteract,
    onRetry = { handleUserInteract(ChallengeTargetInteract.ReloadChallengeInteract) },
    onAction = handleUserInteract,
    onBack = onBack,
    onNavigate = navigate,
)
