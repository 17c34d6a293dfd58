/*
 * Adds one lazy-list row that shows the given content, or the loading state view when no content
 * was supplied.
 */
package com.hc360.uicommons

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

internal class LoadingOrContentItemBlock(
    private val lazyListScope: LazyListScope,
    private val content: (@Composable () -> Unit)?,
    private val showLoading: Boolean,
) : () -> Unit {
    override fun invoke() {
        // The showLoading flag only matters when content is null.
        lazyListScope.item(
            contentType = null,
            key = null,
        ) { LoadingOrContentItemContent(content = content, showLoading = showLoading).invoke(this) }
    }
}
