/*
 * Shows LoadingStateViewContent from composition, forwarding the stored loading flag as its
 * hasPadding argument.
 */
package com.hc360.uicommons

import androidx.compose.runtime.Composable

internal class LoadingStateViewContentLambda(
    private val loading: Boolean,
) {
    @Suppress("NOTHING_TO_INLINE")
    @Composable
    inline operator fun invoke() {
        LoadingStateViewContent(
            hasPadding = loading,
        )
    }
}
