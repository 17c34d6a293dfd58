/*
 * Zero-argument callback that binds a Friend and passes it to onRemove each time it runs.
 */
package com.hc360.uicommons.selectfriends

import com.hc360.entities.Friend

internal class SelectedItemRemoveHandler(
    private val onRemove: (Friend) -> Unit,
    private val friend: Friend,
) : Function0<Unit> {
    override fun invoke() {
        onRemove(friend)
    }
}
