/*
 * Holds the selected friends, the query text and a flag for a search in progress.
 */
package selectfriends

import com.hc360.entities.Friend

data class SelectFriendsViewState(
    val selectedFriends: List<Friend>,
    val query: String,
    val performingSearch: Boolean
)
