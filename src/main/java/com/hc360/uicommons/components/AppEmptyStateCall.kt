package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chart.EmptyState

/**
 * A composable lambda to display an app empty state.
 *
 * @param modifier The modifier to be applied to the composable.
 * @param emptyState The empty state to display.
 * @param action The action callback.
 */
internal class AppEmptyStateCall(
    private val modifier: Modifier,
    private val emptyState: EmptyState,
    private val action: () -> Unit,
) : @Composable () -> Unit {

    /**
     * Invokes [AppEmptyState] with the given modifier, empty state, and action.
     */
    @Composable
    override fun invoke() {
        // This class never invokes the action itself. It hands the lambda to AppEmptyState, which
        // decides when it runs.
        AppEmptyState(modifier, emptyState, action)
    }
}
