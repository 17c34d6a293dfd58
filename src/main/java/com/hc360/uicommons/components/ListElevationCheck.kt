package com.hc360.uicommons.components

import androidx.compose.foundation.lazy.LazyListState

/**
 * A predicate that checks if the list should be elevated.
 * The list should be elevated if the first visible item index is at least 5.
 *
 * @property listState The state of the list.
 */
internal class ListElevationCheck(
    private val listState: LazyListState,
) : () -> Boolean {

    /**
     * Invokes the predicate to check if the list should be elevated.
     *
     * @return True if the list should be elevated, false otherwise.
     */
    override fun invoke(): Boolean {
        // Counts whole items, not pixels. Index 5 means five items have fully scrolled past, so
        // small scrolls leave this false.
        return listState.firstVisibleItemIndex >= 5
    }
}
