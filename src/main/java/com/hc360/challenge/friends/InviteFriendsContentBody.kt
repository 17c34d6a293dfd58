/*
 * Draws the invite screen's top bar from the current view state: the close icon calls the dismiss
 * callback, and the send action is enabled only by the state's flag and forwards one invite
 * action.
 */
package com.hc360.challenge.friends

import androidx.compose.runtime.Composable
import com.hc360.uicommons.components.AppTopBar
import app.friends.FriendsAction
import app.friends.InviteClickInteraction as InviteFriends
import app.invite.InviteFriendsViewState
import androidx.compose.ui.res.stringResource

// Top bar of the invite friends screen; its call to action sends the invites.
internal class InviteFriendsContentBody(
    private val onDismiss: () -> Unit,
    private val onEvent: (FriendsAction) -> Unit,
    private val state: InviteFriendsViewState
) {
    @Composable
    operator fun invoke() {
        // Each click on send emits the same InviteFriends object; the handler decides what
        // happens, and this bar keeps no state of its own.
        AppTopBar(
            navIconRes = com.hc360.challenge.R.drawable.ic_close,
            onNavigationClick = onDismiss,
            title = stringResource(app.invite.R.string.title_invite_friends),
            actionRes = com.hc360.challenge.R.drawable.ic_send,
            actions = { onEvent.invoke(InviteFriends) },
            enabled = state.inviteButtonEnabled,
            showDivider = false,
        )
    }
}
