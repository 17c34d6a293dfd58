/*
 * Zero-argument callback that, on each invocation, sends the view model a Search event whose query
 * is an empty string.
 */
package com.hc360.uicommons.selectfriends

import selectfriends.Search

internal class ClearQueryHandler(
    private val handler: SelectFriendsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        handler.onEvent(
            event = Search(
                query = "",
            ),
        )
    }
}
