/*
 * Wraps InviteFriendsContent in a class whose invoke composes it, passing on the four values it
 * was built with unchanged.
 */
package com.hc360.challenge.friends

import androidx.compose.runtime.Composable
import com.hc360.uicommons.selectfriends.SelectFriendsViewModel
import app.invite.FriendsAction
import app.invite.InviteFriendsViewState

// Shows the invite friends screen again with the same arguments.
private class InviteFriendsContentWrapper(
    private val state: InviteFriendsViewState,
    private val onEvent: (FriendsAction) -> Unit,
    private val friendSelector: SelectFriendsViewModel,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Nothing is held here beyond the constructor values, so every recomposition passes them
        // exactly as given.
        InviteFriendsContent(
            state = state,
            onEvent = onEvent,
            friendSelector = friendSelector,
            onDismiss = onDismiss
        )
    }
}
