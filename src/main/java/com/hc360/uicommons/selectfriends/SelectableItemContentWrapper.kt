/*
 * Composable callable that captures an item, its selected flag and a toggle callback, then renders
 * SelectableItemContent with exactly those values when invoked.
 */
package com.hc360.uicommons.selectfriends

import androidx.compose.runtime.Composable
import selectfriends.SelectFriendViewType

internal class SelectableItemContentWrapper(
    private val item: SelectFriendViewType,
    private val selected: Boolean,
    private val onToggle: (SelectFriendViewType) -> Unit,
    private val changedFlags: Int,
) {
    @Composable
    operator fun invoke() {
        SelectableItemContent(
            item = item,
            selected = selected,
            onToggle = onToggle,
        )
    }
}
