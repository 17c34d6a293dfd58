/*
 * Composable callable that lays out the top of a friend picker in one column: optional leading
 * content, a single-line search field bound to the view model, and, when friends are selected, a
 * counted header above a horizontally scrolling row of selected-friend chips. Everything shown is
 * read from the State holding SelectFriendsViewState, and user actions go back through the view
 * model's onEvent. The selected flag only switches the search field's trailing icon and its tint.
 */
package com.hc360.uicommons.selectfriends

import app.theme.Dimens
import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.hc360.uicommons.components.AppTextField
import com.hc360.uicommons.components.AppListViewAllHeader
import selectfriends.SelectFriendsViewState
import com.hc360.uicommons.R

internal class SelectFriendsContentLambda(
    private val emptyContent: (@Composable () -> Unit)?,
    private val changedFlags: Int,
    private val state: State<SelectFriendsViewState>,
    private val selected: Boolean,
    private val listEmptyContent: (@Composable () -> Unit)?,
    private val listFlags: Int,
    private val handler: SelectFriendsViewModel,
) {
    @Composable
    operator fun invoke() {
        Column {
            // Leading content, if supplied, is drawn first, above the search field, whether or not
            // any friend is selected.
            emptyContent?.invoke()

            val query = state.value.query
            // Drawable resource ids of the trailing icon
            val trailingIcon = if (selected) R.drawable.ic_clear else R.drawable.ic_search
            // With selected true the field shows the clear icon in the active tint, otherwise the
            // search icon in the inactive tint. Either icon's click runs ClearQueryHandler, so
            // tapping the search icon also sends an empty query.
            val trailingIconTint = if (selected) AppTheme.colors.activeIcon else AppTheme.colors.inactiveIcon
            // Reading state.value during composition makes this block recompose when the query or
            // the loading flag in the view state changes.
            val performingSearch = state.value.performingSearch

            // Each keystroke becomes a Search event through QueryChangedHandler. The value shown
            // is the query held in the view state, not text kept locally by this composable.
            AppTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.dp16)
                    .padding(top = Dimens.dp24),
                value = query,
                onValueChange = QueryChangedHandler(handler),
                label = null,
                // String resource id of the placeholder
                placeholderResId = R.string.search_friends,
                trailingIconResId = trailingIcon,
                onTrailingIconClick = ClearQueryHandler(handler),
                trailingIconTint = trailingIconTint,
                isLoading = performingSearch,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Search,
                ),
                maxLines = 1,
            )

            val selectedFriends = state.value.selectedFriends
            // With no selected friends the header and chip row are skipped, and only
            // listEmptyContent, if supplied, appears between the field and the bottom spacer.
            if (selectedFriends.isEmpty()) {
                listEmptyContent?.invoke()
            } else {

                Spacer(
                    modifier = Modifier.height(Dimens.dp16),
                )

                // listFlags is passed as the header's title resource id. The count is the number
                // of selected friends, so three chips give a count of 3.
                AppListViewAllHeader(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.dp16),
                    titleRes = listFlags,
                    count = selectedFriends.size,
                )

                Spacer(
                    modifier = Modifier.height(Dimens.headerSpacing),
                )

                // The row scrolls horizontally with its own remembered scroll state, so chips
                // wider than the screen stay on one line.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState()),
                ) {
                    // The leading edge gap matches the Dimens.dp16 horizontal padding used by the
                    // search field and the header.
                    Spacer(
                        modifier = Modifier.width(Dimens.dp16),
                    )
                    // A Dimens.dp8 gap follows every chip. After the last chip the space is therefore Dimens.dp8
                    // plus the Dimens.dp16 edge spacer.
                    for (friend in selectedFriends) {
                        // Chips follow the order of selectedFriends, and each removal goes
                        // straight to the view model's onEvent.
                        SelectedItemContent(
                            friend = friend,
                            onRemove = handler::onEvent,
                        )
                        Spacer(
                            modifier = Modifier.width(Dimens.dp8),
                        )
                    }
                    Spacer(
                        modifier = Modifier.width(Dimens.dp16),
                    )
                }
            }

            // This spacer is drawn in both branches, so the column always ends with Dimens.dp24 of
            // space.
            Spacer(
                modifier = Modifier.height(Dimens.dp24),
            )
        }
    }
}
