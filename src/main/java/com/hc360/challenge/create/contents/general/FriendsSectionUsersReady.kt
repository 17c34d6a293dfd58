package com.hc360.challenge.create.contents.general

import app.navigation.actions2.UsersAction
import com.hc360.entities.Friend
import com.hc360.uicommons.users.UserView

internal class FriendsSectionUsersReady(
    private val onUsersReady: (UsersAction) -> Unit,
    private val friends: List<Friend>,
    private val title: String
) : Function0<Unit> {
    override fun invoke() {
        // Each friend's status is copied; none of the entries is the user, so isItMe is false for
        // every entry.
        val userViews = friends.map { friend ->
            UserView(
                id = friend.id,
                name = friend.userName,
                avatarPath = friend.avatarPath,
                isItMe = false,
                status = friend.status
            )
        }
        // Items keep the friends list order, and no friend is marked as joined.
        val action = UsersAction(
            users = userViews.toTypedArray(),
            joinedFriendsIds = emptyArray(),
            title = title
        )
        onUsersReady(action)
    }
}
