/*
 * Fills a LazyListScope with a paged list of friend requests: a header item first, then one row
 * for each paged entry. The row's composable is chosen by type, with onItemAction passed through,
 * and a spacer follows every row.
 */
package com.hc360.mycommunity.myfriends.viewall

import Q.j_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import app.theme.Dimens
import com.hc360.entities.FriendRequestType
import com.hc360.mycommunity.myfriends.content.FriendRequestsReceivedItemContent
import com.hc360.mycommunity.myfriends.content.FriendRequestsSentContentItemContent
import common.MathUtils
import friends.FriendAction
import friends.ui.FriendViewType

internal class PaginatedListContent(
	private val lazyItems: LazyPagingItems<FriendViewType>,
	private val type: FriendRequestType,
	private val onItemAction: (friendAction: FriendAction) -> Unit
) {
	operator fun invoke(scope: LazyListScope) {
		scope.e(FriendRequestsViewAllComposables.headerItem)
		// Each entry is used as non-null; a null entry throws a NullPointerException during
		// composition.
		scope.items(lazyItems, null) { friendViewType ->
			val item = friendViewType!!
			when (type) {
				FriendRequestType.RECEIVED -> FriendRequestsReceivedItemContent(
					friendViewType = item,
					onAction = onItemAction
				)

				FriendRequestType.SENT -> FriendRequestsSentContentItemContent(
					friendViewType = item,
					onAction = onItemAction
				)

				else -> {}
			}
			// Added after every row, including the last, and after the empty row produced for
			// types other than RECEIVED and SENT.
			MathUtils.spacer(u_2.e(j_2.b, Dimens.itemSpacing))
		}
	}
}
