/*
 * Keeps a screen's type, paged flow and callbacks together as one object. When it is invoked
 * inside composition, it passes all four unchanged to ScreenContent, which is why invoke must be
 * @Composable.
 */
package com.hc360.mycommunity.myfriends.viewall

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import com.hc360.entities.FriendRequestType
import friends.FriendAction
import friends.ui.FriendViewType
import kotlinx.coroutines.flow.Flow

internal class ScreenContentUpdater(
	private val type: FriendRequestType,
	private val flow: Flow<PagingData<FriendViewType>>,
	private val onItemAction: (friendAction: FriendAction) -> Unit,
	private val onRetry: () -> Unit
) {
	@Composable
	operator fun invoke() = ScreenContent(
		type = type,
		flow = flow,
		onItemAction = onItemAction,
		onRetry = onRetry
	)

}
