/*
 * Composable entry point that passes the view state and both callbacks, in the same order,
 * straight to GoalsContent.
 */
package com.hc360.mypath.goals

import androidx.compose.runtime.Composable
import goals.GoalsUserInteractKinds
import goals.GoalsViewState
import androidx.navigation.NavDirections

@Composable
internal fun GoalsContentStateContent(
    goalsState: GoalsViewState,
    onNavigate: (NavDirections) -> Unit,
    onAction: (GoalsUserInteractKinds) -> Unit,
) {
    GoalsContent(
        goalsState,
        onNavigate,
        onAction
    )
}
