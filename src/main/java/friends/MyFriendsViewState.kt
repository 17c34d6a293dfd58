package friends

import kotlinx.coroutines.flow.Flow
import y2.Q_2

/**
 * The three counts are stored separately and are not derived from the paging flows.
 */
data class MyFriendsViewState(
    val friendRequestsReceivedCount: Int,
    val friendRequestsSentCount: Int,
    val myFriendsCount: Int,

    val requestsReceivedPagingData: Flow<Q_2>,
    val requestsSentPagingData: Flow<Q_2>,
    val myFriendsPagingData: Flow<Q_2>,
)
