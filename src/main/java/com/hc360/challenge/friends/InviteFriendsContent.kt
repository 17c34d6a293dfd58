package com.hc360.challenge.friends

import androidx.compose.runtime.Composable
import app.friends.FriendsAction
import app.invite.InviteFriendsViewState
import com.hc360.uicommons.selectfriends.SelectFriendsContent
import com.hc360.uicommons.selectfriends.SelectFriendsViewModel

/**
 * The invite friends screen: the friend picker of [friendsViewModel] under a top bar that closes
 * through [navigateBack] and sends the invites through [handleUserInteract].
 */
@Composable
fun inviteFriendsContent(
    state: InviteFriendsViewState,
    handleUserInteract: (FriendsAction) -> Unit,
    friendsViewModel: SelectFriendsViewModel,
    navigateBack: () -> Unit,
) {
    SelectFriendsContent(
        selectFriendsVM = friendsViewModel,
        emptyContent = { InviteFriendsContentBody(navigateBack, handleUserInteract, state)() },
    )
}
