/*
 * Lays out the invite screen as an app bar inside SelectFriendsScreen, whose friend list is driven
 * by friendsViewModel. The bar's action sends InviteClickInteraction through onInviteClick and is
 * enabled only while uiState.isInviteEnabled is true.
 */
package com.hc360.mycommunity.myfriends.invitefriends

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.hc360.uicommons.selectfriends.SelectFriendsScreen
import com.hc360.uicommons.selectfriends.SelectFriendsViewModel
import app.friends.FriendsAction
import app.friends.InviteClickInteraction
import app.friends.InviteFriendsViewState
import androidx.compose.ui.res.stringResource
import com.hc360.uicommons.R

@Composable
fun InviteFriendsContent(
    uiState: InviteFriendsViewState,
    onInviteClick: (FriendsAction) -> Unit,
    friendsViewModel: SelectFriendsViewModel,
    onBackClick: () -> Unit
) {
    SelectFriendsScreen(friendsViewModel) {
        val title: String = stringResource(R.string.invite_friends_title)
        // remember keyed on onInviteClick builds the wrapper again only when a different callback
        // is passed in.
        val onInvite: () -> Unit = remember(onInviteClick) {
            { onInviteClick.invoke(InviteClickInteraction) }
        }
        // Modifier, background colour and the remaining flags keep their defaults
        AppTopBar(
            navigationIconRes = R.string.back,
            onNavigationClick = onBackClick,
            title = title,
            actionTextRes = R.string.invite_friends_action,
            onActionClick = onInvite,
            isActionEnabled = uiState.isInviteEnabled,
            showElevation = false
        )
    }
}
