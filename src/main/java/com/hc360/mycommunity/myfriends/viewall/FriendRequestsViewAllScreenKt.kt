/*
 * Draws the full list of either received or sent friend requests from a paged flow. The request
 * type picks both the title and the row layout, and every row gets the same onUserInteract
 * callback. The back arrow calls onBackPressed. The shared paginated list component handles the
 * list's loading, empty and error states around the rows.
 */
package com.hc360.mycommunity.myfriends.viewall

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.theme.Dimens
import com.hc360.entities.FriendRequestType
import com.hc360.mycommunity.R
import com.hc360.mycommunity.myfriends.content.FriendRequestsReceivedItemContent
import com.hc360.mycommunity.myfriends.content.FriendRequestsSentContentItemContent
import com.hc360.uicommons.components.AppScreenStateAwarePaginatedList
import com.hc360.uicommons.components.AppTopBar
import friends.FriendAction
import friends.ui.FriendViewType
import kotlinx.coroutines.flow.Flow

/**
 * The "view all" list of one kind of friend request (received or sent), with a back arrow in the
 * top bar. Its retry reloads every list (SwipeOption.SECOND).
 */
object FriendRequestsViewAllScreen {

    /**
     * Must be called from composition, since it collects the flow into LazyPagingItems and reads
     * string resources.
     */
    @Composable
    fun getScreenContent(
        viewState: FriendRequestType,
        friendsDataFlow: Flow<PagingData<FriendViewType>>,
        onUserInteract: (FriendAction) -> Unit,
        onBackPressed: () -> Unit,
    ) {
        // Collected on each composition of this function; the LazyPagingItems is remembered across
        // recompositions while the flow stays the same.
        val lazyItems = friendsDataFlow.collectAsLazyPagingItems()
        // The when covers both request types, so each type maps to exactly one title.
        val titleRes = when (viewState) {
            FriendRequestType.REQUEST_RECEIVED -> R.string.friend_requests
            FriendRequestType.REQUEST_SENT -> R.string.friend_requests_sent
        }
        // Scaffold padding is applied to the list so the rows start below the top bar.
        Scaffold(
            topBar = { AppTopBar(title = stringResource(titleRes), navIconDescription = R.string.title_myfriend, onBack = onBackPressed) },
        ) { padding ->
            AppScreenStateAwarePaginatedList(
                modifier = Modifier.fillMaxSize().padding(padding),
                items = lazyItems,
                retry = ScreenContentOnSecondOption(onUserInteract),
            ) {
                // A fixed 16dp spacer is added as the list's first item, before the paged rows.
                item { Spacer(Modifier.height(Dimens.dp16)) }
                // Reading lazyItems by index can trigger the next page load; a null slot is a
                // placeholder that has not loaded yet, and it draws nothing, not even its spacer.
                items(lazyItems.itemCount) { index ->
                    val item = lazyItems[index] ?: return@items
                    // The same type that chose the title picks the row layout, so received and
                    // sent rows are never mixed in one list.
                    when (viewState) {
                        FriendRequestType.REQUEST_RECEIVED -> FriendRequestsReceivedItemContent(item, onUserInteract)
                        FriendRequestType.REQUEST_SENT -> FriendRequestsSentContentItemContent(item, onUserInteract)
                    }
                    // Every drawn row is followed by an itemSpacing gap, including the last one.
                    Spacer(Modifier.height(Dimens.itemSpacing))
                }
            }
        }
    }
}
