/*
 * Checkbox callback that ignores the Boolean it receives and always calls onToggle with the item
 * bound at construction.
 */
package com.hc360.uicommons.selectfriends

import selectfriends.SelectFriendViewType

internal class SelectableItemToggleHandler(
    private val onToggle: (SelectFriendViewType) -> Unit,
    private val item: SelectFriendViewType,
) : Function1<Boolean, Unit> {
    override fun invoke(toggled: Boolean) {
        onToggle(item)
    }
}
