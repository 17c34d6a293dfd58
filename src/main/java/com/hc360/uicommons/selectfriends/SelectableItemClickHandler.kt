/*
 * Zero-argument click callback that binds one item and passes that same item to onClick on each
 * invocation.
 */
package com.hc360.uicommons.selectfriends

import selectfriends.SelectFriendViewType

internal class SelectableItemClickHandler(
    private val onClick: (SelectFriendViewType) -> Unit,
    private val item: SelectFriendViewType,
) : Function0<Unit> {
    override fun invoke() {
        onClick(item)
    }
}
