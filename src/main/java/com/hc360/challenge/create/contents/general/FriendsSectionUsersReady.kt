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
        // Each friend's status is copied, but showStatus is false for every entry, so it is
        // hidden.
        val userViews = friends.map { friend ->
            UserView(
                uuid = friend.id,
                name = friend.userName,
                photoPath = friend.avatarPath,
                showStatus = false,
                userStatus = friend.status
            )
        }
        // Items keep the friends list order, and no id is ever marked offline.
        val action = UsersAction(
            items = userViews.toTypedArray(),
            offlineIds = emptyArray(),
            title = title
        )
        onUsersReady(action)
    }
}
