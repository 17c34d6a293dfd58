/*
 * Holds an error and a retry callback and, when invoked from composition, shows
 * ErrorStateViewContent with them.
 */
package com.hc360.uicommons

import androidx.compose.runtime.Composable

internal class ErrorStateViewContentLambda(
    private val error: Throwable,
    private val retry: () -> Unit,
) {
    @Suppress("NOTHING_TO_INLINE")
    @Composable
    inline operator fun invoke() {
        ErrorStateViewContent(error = error, retryClicked = retry)
    }
}
