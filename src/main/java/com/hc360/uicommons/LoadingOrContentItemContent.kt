/*
 * Renders one lazy-list row: the supplied content if present, otherwise LoadingStateViewContent
 * driven by the showLoading flag.
 */
package com.hc360.uicommons

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class LoadingOrContentItemContent(
    private val content: (@Composable () -> Unit)?,
    private val showLoading: Boolean,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        if (content != null) {
            content()
        } else {
            // showLoading is passed positionally as its first argument.
            LoadingStateViewContent(showLoading)
        }
    }
}
