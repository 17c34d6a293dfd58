/*
 * Shows a friend picker made of a top area above a paginated, tappable list of friends, with state
 * and events going through SelectFriendsViewModel. SelectFriendsContent collects the view model's
 * paging flow and view state, so it recomposes when either changes. Tapping a row sends a
 * SelectFriend event carrying the row's current selected flag, and the view model flips that flag
 * in the paged items and in selectedFriends. SelectedItemContent draws one chosen friend with a
 * remove badge that sends a RemoveFriend event through onRemove.
 */
package com.hc360.uicommons.selectfriends

import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.hc360.entities.Friend
import com.hc360.uicommons.R
import com.hc360.uicommons.components.AppElevatedTopContent
import com.hc360.uicommons.components.AppRowItemLayout
import com.hc360.uicommons.components.AppScreenStateAwarePaginatedList
import com.hc360.uicommons.components.appAvatar
import app.chart.EmptyState
import selectfriends.RemoveFriend
import selectfriends.SelectFriend
import selectfriends.SelectFriendViewType
import app.theme.Dimens
import uievents.Types

@Composable
fun SelectFriendsContent(
    modifier: Modifier = Modifier,
    selectFriendsVM: SelectFriendsViewModel,
    @StringRes emptyTextRes: Int = R.string.you_don_t_have_any_messaging_friends_yet_try_adding_some,
    emptyContent: (@Composable () -> Unit)? = null,
    listEmptyContent: (@Composable () -> Unit)? = null
) {
    // itemCount is 0 both before the first page arrives and when a search returns nothing, so
    // isEmpty covers both cases.
    val friendsList = selectFriendsVM.pagingData.collectAsLazyPagingItems()
    val stateHolder = selectFriendsVM.viewState.collectAsState()
    val state = stateHolder.value
    // A query of only spaces counts as blank, so it shows the same empty texts as no query at all.
    val isQueryBlank = state.query.isBlank()
    val isEmpty = friendsList.itemCount == 0
    // The same list state is given to the top content and to the paginated list below it.
    val listState = rememberLazyListState()
    Column(
        modifier = modifier.background(LocalExtendedColors.current.white).fillMaxSize()
    ) {
        // The search field, with emptyContent above it and the selected friends (or, with none,
        // listEmptyContent or, with no friends listed, the empty hint while no query is typed) below it.
        AppElevatedTopContent(scrollState = listState, content = {
            SelectFriendsContentLambda(
                emptyContent, 0, stateHolder, !isQueryBlank,
                listEmptyContent ?: { if (isQueryBlank && isEmpty) Text(text = stringResource(emptyTextRes)) },
                R.string.selected_friends, selectFriendsVM,
            )()
        })
        // With query "" the title is your_friends_are_no_social_i_guess and the description is "";
        // with query "bob" the title is no_results_found and the description is formatted with
        // "bob".
        val emptyState = EmptyState(
            titleRes = if (isQueryBlank) R.string.your_friends_are_no_social_i_guess else R.string.no_results_found,
            description = if (isQueryBlank) "" else stringResource(R.string.no_user_found_for_your_query, state.query),
            drawableRes = R.drawable.ic_empty_friends
        )
        // Retry calls search with the current query, so it waits out the same 400 ms delay before
        // the list refreshes.
        AppScreenStateAwarePaginatedList(
            items = friendsList,
            state = listState,
            swipeEnabled = false,
            emptyState = emptyState,
            retry = { selectFriendsVM.search(state.query) }
        ) {
            // A slot whose item has not loaded yet comes back null and draws nothing. The event
            // carries the selected value from before the tap, which the view model flips.
            items(count = friendsList.itemCount) { index ->
                friendsList[index]?.let { item ->
                    SelectableItemContent(item = item, selected = item.selected, onToggle = {
                        selectFriendsVM.onEvent(SelectFriend(item = it.friend, selected = it.selected))
                    })
                }
            }
        }
    }
}

/**
 * Draws one list row with a 24 dp avatar and the user name. The row background is platinum40 when
 * selected and white otherwise.
 */
@Composable
fun SelectableItemContent(item: SelectFriendViewType, selected: Boolean, onToggle: (SelectFriendViewType) -> Unit) {
    AppRowItemLayout(
        modifier = Modifier.clickable {
            // Both the whole row and the avatar call the same toggle, so a tap on the avatar also
            // changes the selection.
            onToggle(item)
        }.background(if (selected) LocalExtendedColors.current.platinum40 else LocalExtendedColors.current.white).padding(horizontal = Dimens.horizontalPadding),
        startIcon = {
            appAvatar(
                modifier = Modifier.clickable {
                    // The avatar has its own clickable, so a tap on it is handled here and calls
                    // the same onToggle as the row.
                    onToggle(item)
                },
                size = 24.dp,
                status = item.friend.status,
                avatarUrl = item.friend.avatarPath,
                name = "${item.friend.firstName} ${item.friend.lastName}"
            )
        },
        title = item.friend.userName,
        titleStyle = LocalExtendedTypographies.current.body2Bold,
    )
}

@Composable
fun SelectedItemContent(friend: Friend, onRemove: (Types) -> Unit) {
    // Draws one chosen friend: a 48 dp avatar with a 24 dp remove badge and the user name below
    // it.
    val width = 24.dp
    // With width 24 dp, which is more than 16 dp, topPadding is 4 dp and endPadding is 12 dp, so
    // the column is 60 dp wide.
    val topPadding = if (width > 16.dp) width / 6 else width / 8
    val endPadding = if (width > 16.dp) width / 2 else width / 8
    Column(modifier = Modifier.width(48.dp + endPadding), horizontalAlignment = Alignment.CenterHorizontally) {
        // TopEnd places the badge at the top-right corner, inside the room left by the avatar's
        // top and end padding.
        Box(contentAlignment = Alignment.TopEnd) {
            // The avatar's clickable is disabled, so in this view only the badge reacts to taps.
            appAvatar(
                modifier = Modifier.padding(
                    top = topPadding,
                    end = endPadding
                ).clickable(enabled = false) { },
                size = 48.dp,
                status = friend.status,
                avatarUrl = friend.avatarPath,
                name = "${friend.firstName} ${friend.lastName}"
            )
            Icon(
                modifier = Modifier.size(width).clip(CircleShape).clickable {
                    // The remove event goes out as a Types value, so it can be passed straight to
                    // the view model's onEvent.
                    onRemove(RemoveFriend(friend))
                },
                painter = painterResource(R.drawable.ic_remove_filled),
                contentDescription = null,
                tint = LocalExtendedColors.current.iconTint
            )
        }
        Spacer(modifier = Modifier.height(Dimens.smallSpacing))
        // Long user names are cut to one line with an ellipsis so they stay within the fixed
        // column width.
        Text(text = friend.userName, overflow = TextOverflow.Ellipsis, maxLines = 1, style = LocalExtendedTypographies.current.body2Bold)
    }
}
