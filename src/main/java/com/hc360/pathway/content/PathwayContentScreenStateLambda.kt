/*
 * Lays out the screen body in a scaffold scope: pathway section, program section, then the bottom
 * buttons. All three read the same view state.
 */
package com.hc360.pathway.content

import androidx.compose.runtime.Composable
import pathway.PathwayAction
import pathway.PathwayViewState
import scaffold.ScaffoldScope

/**
 * Composable lambda from [PathwayContent].
 */
internal class PathwayContentScreenStateLambda(val state: PathwayViewState, val onAction: (PathwayAction) -> Unit, val onSecondaryAction: (PathwayAction) -> Unit): @Composable ScaffoldScope.() -> Unit {
    @Composable
    override fun invoke(scope: ScaffoldScope) {
        PathwaySection(state)
        ProgramSection(state)
        // Both action callbacks go only to the bottom buttons.
        ButtonsBottomSections(state, onAction, onSecondaryAction)
    }
}
