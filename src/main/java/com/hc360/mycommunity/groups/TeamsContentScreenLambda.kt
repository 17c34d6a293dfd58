/*
 * Captures the teams view state and four callbacks, then passes them unchanged to TeamsContent
 * when invoked. onSelect takes a TeamPreview, onClick a team UUID, onAction interaction events,
 * and onRetry takes no argument.
 */
package com.hc360.mycommunity.groups

import androidx.compose.runtime.Composable
import com.hc360.entities.TeamPreview
import java.util.UUID
import teams.TeamsViewState
import teams.UserInteraction

class TeamsContentScreenLambda(
    private val teamsState: TeamsViewState,
    private val onSelect: (TeamPreview) -> Unit,
    private val onClick: (UUID) -> Unit,
    private val onAction: (UserInteraction) -> Unit,
    private val onRetry: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        TeamsContent(
            teamsState = teamsState,
            onSelect = onSelect,
            onClick = onClick,
            onAction = onAction,
            onRetry = onRetry,
        )
    }
}
