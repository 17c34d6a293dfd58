/*
 * Fills a lazy list from the paged history events. Header entries become sticky date separators,
 * item entries become history event rows, and other event kinds add nothing.
 */
package com.hc360.rewards.rewardshistory

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import history.HeaderViewType
import history.ItemViewType
import history.UiEvent

internal class RewardsHistoryItemsLambda(private val pagingItems: LazyPagingItems<UiEvent>) : Function1<LazyListScope, Unit> {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(listScope: LazyListScope) {
        for (index in 0 until pagingItems.itemCount) {
            // peek reads without triggering a page load. Only the item lambda indexes pagingItems,
            // so loading is driven by rows as they are composed.
            when (val item = pagingItems.peek(index)) {
                is HeaderViewType -> {
                    listScope.stickyHeader {
                        DateSeparatorContent(item.date)
                    }
                }
                is ItemViewType -> listScope.item {
                    HistoryEventContent((pagingItems[index] as ItemViewType).item)
                }
                else -> {  }
            }
        }
    }
}
