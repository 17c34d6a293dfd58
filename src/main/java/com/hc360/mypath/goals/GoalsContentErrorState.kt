/*
 * Renders a failed goal list as the horizontal error state, turning its retry tap into a RETRY
 * action on the supplied callback.
 */
package com.hc360.mypath.goals

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.hc360.mypath.goals.GoalsContentRetryAction
import goals.GoalsUserInteractKinds

internal class GoalsContentErrorState(
    private val onRetry: (GoalsUserInteractKinds) -> Unit,
) : @Composable (Throwable) -> Unit {
    @Composable
    override fun invoke(exception: Throwable) {
        HorizontalListErrorState(
            error = exception,
            onRetry = remember(onRetry) { GoalsContentRetryAction(onRetry) }
        )
    }
}
