/*
 * Callback that asks the paging items to retry their failed loads.
 */
package com.hc360.uicommons

import androidx.paging.compose.LazyPagingItems

internal class RetryPagingItemsBlock(
    private val items: LazyPagingItems<*>,
) : () -> Unit {
    override fun invoke() {
        items.retry()
    }
}
