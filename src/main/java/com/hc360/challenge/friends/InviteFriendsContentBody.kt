package com.hc360.challenge.friends

import androidx.compose.runtime.Composable
import com.hc360.uicommons.components.AppTopBar
import app.invite.FriendsAction
import invite.InviteFriends
import app.invite.InviteFriendsViewState
import ui.stringResource

// Top bar of the invite friends screen; its call to action sends the invites.
private class InviteFriendsContentBody(
    private val onDismiss: () -> Unit,
    private val onEvent: (FriendsAction) -> Unit,
    private val state: InviteFriendsViewState
) {
    @Composable
    operator fun invoke() {
        // The send button stays disabled until the view state enables it. A tap only forwards
        // InviteFriends; the sending happens elsewhere.
        AppTopBar(
            closeTextRes = 2131951711,
            onCloseClick = onDismiss,
            title = stringResource(app.invite.R.string.title_invite_friends),
            ctaTextRes = app.uiresources.R.string.send,
            onCtaClicked = { onEvent.invoke(InviteFriends) },
            ctaEnabled = state.inviteButtonEnabled,
            applyPadding = false,
        )
    }
}
