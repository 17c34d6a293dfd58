/*
 * Text-change callback that wraps each new search field value in a Search event and sends it to
 * the view model.
 */
package com.hc360.uicommons.selectfriends

import selectfriends.Search

internal class QueryChangedHandler(
    private val handler: SelectFriendsViewModel,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        handler.onEvent(
            event = Search(
                query = value,
            )
        )
    }
}
