package com.hc360.mycommunity.myfriends.invitefriends

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.hc360.uicommons.selectfriends.SelectFriendsScreen
import com.hc360.uicommons.selectfriends.SelectFriendsViewModel
import app.friends.FriendsAction
import app.friends.InviteClickInteraction
import app.friends.InviteFriendsViewState
import androidx.compose.ui.res.stringResource

@Composable
fun InviteFriendsContent(
    uiState: InviteFriendsViewState,
    onInviteClick: (FriendsAction) -> Unit,
    friendsViewModel: SelectFriendsViewModel,
    onBackClick: () -> Unit
) {
    // The top bar is given as content to SelectFriendsScreen, which shares friendsViewModel with
    // the fragment.
    SelectFriendsScreen(friendsViewModel) {
        val title: String = stringResource(2131952244)
        // Keyed on onInviteClick, so the same lambda is reused across recompositions until the
        // callback changes; AppTopBar enables it only while uiState.isInviteEnabled is true.
        val onInvite: () -> Unit = remember(onInviteClick) {
            { onInviteClick.invoke(InviteClickInteraction) }
        }
        // Modifier, background colour and the remaining flags keep their defaults
        AppTopBar(
            navigationIconRes = 2131951711,
            onNavigationClick = onBackClick,
            title = title,
            actionTextRes = 2131952243,
            onActionClick = onInvite,
            isActionEnabled = uiState.isInviteEnabled,
            showElevation = false
        )
    }
}
