/*
 * Callback that re-requests failed paging loads; the full-screen error's retry action uses it.
 */
package com.hc360.uicommons

import androidx.paging.compose.LazyPagingItems

internal class RetryPagingItemsBlock2(
    private val items: LazyPagingItems<*>,
) : () -> Unit {
    override fun invoke() {
        items.retry()
    }
}
