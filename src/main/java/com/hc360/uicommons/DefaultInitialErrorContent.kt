package com.hc360.uicommons

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.hc360.uicommons.components.AppFullScreenError

internal class DefaultInitialErrorContent(
    private val items: LazyPagingItems<*>,
) : @Composable (Throwable) -> Unit {
    @Composable
    override fun invoke(error: Throwable) {
        // Full-screen error view with the generic error text; its retry action re-requests the
        // paging items.
        AppFullScreenError(
            onRetry = RetryPagingItemsBlock2(items = items),
        )
    }
}
