/*
 * Composable wrapper that passes an error and its retry callback, unchanged, to
 * HorizontalListErrorState.
 */
package com.hc360.mypath.goals

import androidx.compose.runtime.Composable

@Composable
internal fun HorizontalListErrorStateView(
    exception: Throwable,
    onRetry: () -> Unit,
) {
    HorizontalListErrorState(
        error = exception,
        onRetry = onRetry
    )
}
