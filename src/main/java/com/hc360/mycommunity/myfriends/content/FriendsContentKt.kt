/*
 * Renders the friends screen as one paginated list: an add-friend button, the received and sent
 * request sections, a friends header, then one row per friend. Removing a friend needs
 * confirmation in a dialog first. FriendsContent collects the three paging flows from the view
 * state. It hands snapshots of the two request lists to their sections and indexes the friends
 * list lazily. Every user action leaves through the single callback as a FriendAction.
 * MyFriendItemContent reports a row's close-icon click back up, and LocationContent draws the
 * location line inside a row.
 */
package com.hc360.mycommunity.myfriends.content

import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.hc360.mycommunity.R
import com.hc360.uicommons.components.appAlertDialog
import com.hc360.uicommons.components.AppAvatar
import com.hc360.uicommons.components.AppButton
import com.hc360.uicommons.components.AppListViewAllHeader
import com.hc360.uicommons.components.AppProgressLoading
import com.hc360.uicommons.components.AppScreenStateAwarePaginatedList
import friends.FriendAction
import friends.RemoveFriend
import friends.SwipeOption
import friends.MyFriendsViewState
import friends.ui.FriendViewType
import app.chart.EmptyState
import app.theme.Dimens

@Composable
fun FriendsContent(viewState: MyFriendsViewState, callback: (FriendAction) -> Unit) {
    // Holds the friend whose removal is pending; it stays null until a row's close icon is
    // clicked, and remember keeps it across recompositions while the dialog is open.
    var currentFriendViewType: FriendViewType? by remember {
        mutableStateOf(null)
    }
    // The state holder itself, not its value, goes to appAlertDialog, so the dialog reads the same
    // object that a row click sets to true.
    val showDialog = remember { mutableStateOf(false) }

    // Each flow becomes LazyPagingItems here, but only the friends list is indexed lazily; the
    // request sections get itemSnapshotList.items, which holds just the items loaded so far,
    // without placeholders.
    val friendRequestsReceivedPagingData =
        viewState.requestsReceivedPagingData.collectAsLazyPagingItems()
    val friendRequestsSentPagingData =
        viewState.requestsSentPagingData.collectAsLazyPagingItems()
    val myFriendsPagingData =
        viewState.myFriendsPagingData.collectAsLazyPagingItems()

    val backgroundColor = LocalExtendedColors.current.platinum40
    // The title is passed as a resource id while the description is resolved to text now; the
    // empty state's button sends SwipeOption.FIRST, the same action as the add button.
    val emptyState = EmptyState(
        titleRes = R.string.no_community_dialog_title,
        description = stringResource(R.string.no_community_dialog_body),
        drawableRes = R.drawable.ic_empty_my_friends_state,
        ctaTextRes = R.string.friends_add_title, ctaIconRes = R.drawable.ic_add, onCtaClick = { callback.invoke(SwipeOption.FIRST) }
    )
    val tintColor = LocalExtendedColors.current.primaryHCNavy100
    // The friends paging items drive the list's own state, and retry sends SwipeOption.SECOND
    // through the callback.
    AppScreenStateAwarePaginatedList(
        modifier = Modifier.background(backgroundColor),
        items = myFriendsPagingData,
        emptyState = emptyState.takeIf {
        // emptyState is non-null only when all three counts add up to zero; with 0 friends but 2
        // received requests the sum is 2, takeIf yields null, and the request sections stay
        // visible.
        viewState.friendRequestsReceivedCount + viewState.friendRequestsSentCount + viewState.myFriendsCount == 0 },
        retry = {
            callback.invoke(SwipeOption.SECOND)
        },
        color = tintColor,
        itemContent = {
            item { AppButton(Modifier.fillMaxWidth().padding(horizontal = Dimens.dp16, vertical = Dimens.dp24), true, false,
                stringResource(R.string.friends_add_title), R.drawable.ic_add, null, false, true) { callback.invoke(SwipeOption.FIRST) } }
            item { FriendRequestsReceivedContent(
                viewState.friendRequestsReceivedCount,
                friendRequestsReceivedPagingData.itemSnapshotList.items,
                callback
            ) }
            item { FriendRequestsSentContent(
                viewState.friendRequestsSentCount,
                friendRequestsSentPagingData.itemSnapshotList.items,
                callback,
            ) }
            if (viewState.myFriendsCount > 0) item { AppListViewAllHeader(Modifier.padding(horizontal = Dimens.dp16),
                R.string.friends_listing_title_default, isEnabled = false, count = viewState.myFriendsCount) }
            items(myFriendsPagingData.itemCount) { index ->
                myFriendsPagingData[index]?.let { friend ->
                    // Removing a friend asks for confirmation first
                    MyFriendItemContent(friend) {
                        // The row is stored before the dialog opens so that onConfirm later knows
                        // which friend to remove.
                        currentFriendViewType = it
                        showDialog.value = true
                    }
                }
            }
        })

    val friendName = currentFriendViewType?.friend?.userName ?: ""
    // On confirm, RemoveFriend is sent with the stored row; if no row was stored, nothing is sent.
    appAlertDialog(
        showDialog = showDialog,
        titleRes = R.string.remove_friend_dialog_message,
        confirmButtonText = R.string.remove,
        onConfirm = {
            currentFriendViewType?.let { callback.invoke(RemoveFriend(it)) }
        },
        dismissText = R.string.cancel
    )
}

/**
 * Draws one friend card with the avatar, the text details and a trailing control, and reports a
 * click on that control through onRemoveItemClicked with the same FriendViewType it was given.
 */
@Composable
fun MyFriendItemContent(
    friendViewType: FriendViewType,
    onRemoveItemClicked: (FriendViewType) -> Unit
) {
    val friend = friendViewType.friend

    Column(modifier = Modifier.padding(horizontal = Dimens.itemPadding)) {
        Row(
            modifier = Modifier
                .background(
                    LocalExtendedColors.current.surface,
                    RoundedCornerShape(Dimens.cornerRadius)
                )
                .padding(start = Dimens.itemSpacing, end = Dimens.itemPadding)
                .padding(vertical = Dimens.itemPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppAvatar(
                size = 48.dp,
                status = friend.status,
                avatarUrl = friend.avatarPath,
                name = friend.firstName + " " + friend.lastName
            )
            Spacer(Modifier.width(Dimens.itemSpacing))
            // weight(1f, true) lets the text column fill the width left between the avatar and the
            // trailing control, so long names wrap or ellipsize instead of pushing the icon off
            // the row.
            Column(modifier = Modifier.weight(1f, true)) {
                Text(
                    text = friend.userName,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LocalExtendedTypographies.current.subtitle2
                )
                // The department line appears only when a department exists; a department whose
                // name is null still renders an empty line.
                friend.department?.let {
                    Text(
                        text = it.name ?: "",
                        style = LocalExtendedTypographies.current.caption.copy(color = LocalExtendedColors.current.textSecondary)
                    )

                }
                // The spacer is added together with the location, so rows without a location get
                // no extra gap.
                friend.location?.let {
                    Spacer(Modifier.height(Dimens.lineSpacing))
                    LocationContent(location = it.name ?: "")
                }
            }
            Spacer(Modifier.width(Dimens.itemPadding))
            val progressColor = LocalExtendedColors.current.primaryHCNavy100.copy(alpha = 0.8f)
            // While isAcceptLoading is true, a spinner replaces the close icon, so the row offers
            // no remove click until loading ends.
            if (friendViewType.isAcceptLoading) {
                AppProgressLoading(
                    color = progressColor,
                    size = 32f,
                    thickness = 1.5f
                )

            } else {
                // clip comes before background and clickable, so both the fill and the click area
                // are circular. padding comes after clickable, so the whole 32dp circle stays
                // clickable while the glyph is inset.
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(LocalExtendedColors.current.surface)
                        .clickable { onRemoveItemClicked(friendViewType) }
                        .padding(4.dp),
                    tint = progressColor
                )
            }
        }
    }

}


/**
 * Lays out a small location pin and its text on one line, both tinted with the theme's background
 * color.
 */
@Composable
fun LocationContent(location: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(R.drawable.ic_location),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = LocalExtendedColors.current.background
        )
        // The cornerRadius dimension is reused here as the gap between the pin and the text.
        Spacer(Modifier.width(Dimens.cornerRadius))
        Text(
            text = location,
            style = LocalExtendedTypographies.current.body1.copy(color = LocalExtendedColors.current.background)
        )
    }

}
