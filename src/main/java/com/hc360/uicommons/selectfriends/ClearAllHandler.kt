/*
 * Zero-argument callback that, each time it is invoked, sends the ClearAll event to the given
 * SelectFriendsViewModel.
 */
package com.hc360.uicommons.selectfriends

import selectfriends.ClearAll

internal class ClearAllHandler(
    private val handler: SelectFriendsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        handler.onEvent(
            event = ClearAll,
        )
    }
}
