/*
 * Builds the friends screen as one paginated list fed by three paged flows from
 * MyFriendsViewState, and sends every user action upward through callback as a MyFriendsAction.
 * The list's loading state and retry follow only the friends pager. The two request sections show
 * only the items their pagers have already loaded. Tapping a friend's row action stores that
 * friend and raises a flag, and the dialog outside the list reads both, so confirming dispatches
 * RemoveFriend for whichever friend was picked last.
 */
package com.hc360.mycommunity.myfriends.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import com.hc360.mycommunity.R
import app.theme.Dimens
import com.hc360.mycommunity.friends.MyFriendsAction
import friends.MyFriendsViewState
import friends.RemoveFriend
import friends.SwipeOption
import friends.ui.FriendViewType
import com.hc360.uicommons.components.AppDivider
import com.hc360.uicommons.components.AppListViewAllHeader
import com.hc360.uicommons.components.AppScreenStateAwarePaginatedList
import com.hc360.uicommons.components.AppSecondaryButton
import com.hc360.uicommons.components.AppSpacer

/**
 * Friends list with the add button, received and sent requests and the user's friends.
 */
@Composable
internal fun FriendsContent(
    state: MyFriendsViewState,
    callback: (MyFriendsAction) -> Unit
) {
    val friends = state.myFriends.collectAsLazyPagingItems()
    val receivedRequests = state.friendRequestsReceived.collectAsLazyPagingItems()
    val sentRequests = state.friendRequestsSent.collectAsLazyPagingItems()
    // Holds the friend chosen for removal between the row tap and the dialog confirm; nothing here
    // clears it, so it is simply replaced on the next pick.
    val selectedFriend = remember { mutableStateOf<FriendViewType?>(null) }
    val showUnfriendDialog = remember { mutableStateOf(false) }

    AppScreenStateAwarePaginatedList(
        lazyPagingItems = friends,
        onRetry = remember(callback) { { callback(SwipeOption.SECOND) } }
    ) {
        item {
            AppSecondaryButton(
                Modifier.fillMaxWidth()
                    .padding(horizontal = Dimens.dp16, vertical = Dimens.dp24),
                text = R.string.friends_add_title,
                imageVector = R.drawable.ic_add,
                onClick = remember(callback) { { callback(SwipeOption.FIRST) } }
            )
        }
        item {
            FriendRequestsReceivedContent(
                count = state.friendRequestsReceivedCount,
                items = receivedRequests.itemSnapshotList.items,
                callback = callback
            )
        }
        item {
            FriendRequestsSentContent(
                count = state.friendRequestsSentCount,
                items = sentRequests.itemSnapshotList.items,
                callback = callback
            )
        }
        // The friends section is only shown when the user has friends
        if (state.myFriendsCount > 0) {
            item {
                AppListViewAllHeader(
                    Modifier.padding(horizontal = Dimens.dp16),
                    R.string.friends_listing_title_default,
                    state.myFriendsCount
                )
                AppSpacer(Modifier.height(Dimens.dp16))
            }
            // A null key makes rows keyed by position, so rows are matched by index, not by
            // friend, when the list changes.
            items(friends, null) { friend ->
                MyFriendItemContent(
                    friend!!,
                    remember(selectedFriend, showUnfriendDialog) {
                        { selected: FriendViewType ->
                            selectedFriend.value = selected
                            showUnfriendDialog.value = true
                        }
                    }
                )
                AppDivider(Modifier)
            }
        }
    }

    UnfriendDialog(
        showDialog = showUnfriendDialog,
        onConfirm = remember(selectedFriend, callback) {
            {
                // The selection is read at confirm time, not at composition; if no friend was
                // picked, confirming dispatches nothing.
                selectedFriend.value?.let { callback(RemoveFriend(it)) }
            }
        }
    )
}
