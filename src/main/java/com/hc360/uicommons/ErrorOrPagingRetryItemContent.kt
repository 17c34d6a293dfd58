/*
 * Renders one lazy-list error row: the caller-supplied error UI if given, else the shared error
 * view wired to retry the paging items.
 */
package com.hc360.uicommons

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

internal class ErrorOrPagingRetryItemContent(
    private val errorContent: (@Composable (Throwable) -> Unit)?,
    private val error: Throwable,
    private val items: LazyPagingItems<*>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Custom error content, when present, fully replaces the default view and its retry.
        if (errorContent != null) {
            errorContent(error)
        } else {
            ErrorStateViewContent(error, RetryPagingItemsBlock(items = items))
        }
    }
}
