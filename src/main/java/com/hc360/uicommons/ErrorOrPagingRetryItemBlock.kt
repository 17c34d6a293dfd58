/*
 * Adds an error row to a lazy list: invoking it with a throwable registers one item rendered by
 * ErrorOrPagingRetryItemContent with the stored items.
 */
package com.hc360.uicommons

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

internal class ErrorOrPagingRetryItemBlock(
    private val lazyListScope: LazyListScope,
    private val errorContent: (@Composable (Throwable) -> Unit)?,
    private val items: LazyPagingItems<*>,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // With a null key the item is identified by its position in the list.
        lazyListScope.item(
            contentType = null,
            key = null,
        ) { ErrorOrPagingRetryItemContent(
            errorContent = errorContent,
            error = error,
            items = items
        ).invoke(this) }
    }
}
