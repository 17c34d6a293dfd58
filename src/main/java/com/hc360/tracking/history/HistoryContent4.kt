/*
 * Composable wrapper that passes its captured view state, event handler and content callback to
 * HistoryContent when invoked.
 */
package com.hc360.tracking.history

import androidx.compose.runtime.Composable
import app.history.HistoryViewState
import app.history.HistoryAction as UserInteraction

class HistoryContent4(
    private val state: HistoryViewState,
    private val onEvent: (UserInteraction) -> Unit,
    private val content: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HistoryContent(state, onEvent, content)
    }
}
