/*
 * Pairs three Int counts with three paging flows of FriendViewType items, one for received
 * requests, one for sent requests and one for friends.
 */
package friends

import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData
import friends.ui.FriendViewType

data class MyFriendsViewState(
    val friendRequestsReceivedCount: Int,
    val friendRequestsSentCount: Int,
    val myFriendsCount: Int,

    val requestsReceivedPagingData: Flow<PagingData<FriendViewType>>,
    val requestsSentPagingData: Flow<PagingData<FriendViewType>>,
    val myFriendsPagingData: Flow<PagingData<FriendViewType>>,
)
