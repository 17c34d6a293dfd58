/*
 * Renders a failed goal list as the horizontal error state, exactly as GoalsContentErrorState
 * does; only the adapter class differs, and it also sends RETRY.
 */
package com.hc360.mypath.goals

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.hc360.mypath.goals.GoalsContentRetryFromErrorAction
import goals.GoalsUserInteractKinds

internal class GoalsContentErrorStateWithRetry(
    private val onRetry: (GoalsUserInteractKinds) -> Unit,
) : @Composable (Throwable) -> Unit {
    @Composable
    override fun invoke(exception: Throwable) {
        HorizontalListErrorState(
            error = exception,
            onRetry = remember(onRetry) { GoalsContentRetryFromErrorAction(onRetry) }
        )
    }
}
