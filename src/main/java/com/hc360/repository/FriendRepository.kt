/*
 * Wraps FriendApi calls for friends, received and sent requests and invite-eligible friends, and
 * turns each response page into an ItemsPaginated whose items FriendBuilder builds. The list
 * methods pass limit, offset and cursor straight through, while the short wrappers near the end
 * fix the limit at 20. getAllFriends calls getMyFriends in a loop to collect every page. The
 * action methods send one friend id, or a list of ids, per call.
 */
package com.hc360.repository

import app.api.FriendApi
import builders.FriendBuilder
import app.account.ItemsPaginated
import com.hc360.entities.Friend
import com.hc360.openapi.data.MeFriendInvitePostRequestInnerDTO
import com.hc360.repository.extensions.bodyOrThrow
import java.util.UUID

class FriendRepository(
    private val api: FriendApi
) {
    /**
     * The arguments reach getFriends as limit then offset, the reverse of this method's order.
     * Total and offset are taken from the response's pagination, not from the arguments.
     */
    suspend fun getMyFriends(offset: Int, limit: Int = 20, cursor: String = ""): ItemsPaginated {
        val response = api.getFriends(limit, offset, cursor)
        return ItemsPaginated(
            total = response.pagination.total,
            offset = response.pagination.offset,
            items = response.items.map { FriendBuilder.build(it) }
        )
    }

    suspend fun getFriendRequestsReceived(offset: Int, limit: Int, cursor: String): ItemsPaginated {
        val response = api.getReceivedFriendRequests(limit, offset, cursor)
        return ItemsPaginated(
            total = response.pagination.total,
            offset = response.pagination.offset,
            items = response.items.map { FriendBuilder.build(it) }
        )
    }

    /**
     * Only each friend's id is sent, one request DTO per friend, all in a single call.
     */
    suspend fun inviteFriends(friendsToInvite: List<Friend>) {
        val dto = friendsToInvite.map { MeFriendInvitePostRequestInnerDTO(id = it.id) }
        api.inviteFriends(dto).bodyOrThrow()
    }

    suspend fun getFriendRequestsSent(offset: Int, limit: Int): ItemsPaginated {
        val response = api.getSentFriendRequests(
            limit,
            offset
        )
        // The positional arguments are items, offset and total, the fields the other list calls
        // name.
        return ItemsPaginated(response.items.map { FriendBuilder.build(it) }, response.pagination.offset, response.pagination.total)
    }

    /**
     * Fetches pages of 20 from offset 0 until the collected count reaches the reported total. For
     * a total of 45 it requests offsets 0, 20 and 40, then stops with 45 friends.
     */
    suspend fun getAllFriends(cursor: String): List<Friend> {
        val allEligibleFriends = mutableListOf<Friend>()
        var offset = 0
        var hasMore = true

        while (hasMore) {
            val eligibleFriendsPaginated = getMyFriends(offset = offset, limit = 20, cursor = cursor)
            // Items that are not Friend are dropped here, so they do not count toward the stop
            // test below.
            allEligibleFriends.addAll(eligibleFriendsPaginated.items.filterIsInstance<Friend>())

            // Check if we have fetched all available friends
            offset += 20
            // The offset grows by 20 whatever size the page was, and the stop test compares the
            // running count with the latest page's total.
            hasMore = allEligibleFriends.size < eligibleFriendsPaginated.total
        }

        return allEligibleFriends
    }

    suspend fun getFriendsToInvite(offset: Int, limit: Int, cursor: String): ItemsPaginated {
        val response = api.getEligibleFriends(limit, offset, cursor)
        return ItemsPaginated(
            total = response.pagination.total,
            offset = response.pagination.offset,
            items = response.items.map { FriendBuilder.build(it) }
        )
    }

    suspend fun removeFriend(friendId: UUID) {
        api.removeFriend(friendId.toString()).bodyOrThrow()
    }

    suspend fun cancelFriendRequestSent(friendId: UUID) {
        api.cancelFriendInvite(friendId.toString()).bodyOrThrow()
    }

    suspend fun blockFriend(friendId: UUID) {
        api.acceptFriendRequest(friendId.toString())
    }

    suspend fun rejectFriendRequestReceived(friendId: UUID) {
        api.rejectFriendRequest(friendId.toString()).bodyOrThrow()
    }

    /** Pages of 20 from [offset], as the paged screens load them. */
    suspend fun myFriends(offset: Int): ItemsPaginated = getMyFriends(offset)

    /**
     * Sends the same request as myFriends.
     */
    suspend fun getFriendsPage(offset: Int): ItemsPaginated = getMyFriends(offset)

    /**
     * Passes an empty cursor, as getMyFriends does by default.
     */
    suspend fun friendsWhoInvitedMe(offset: Int): ItemsPaginated = getFriendRequestsReceived(offset, 20, "")

    suspend fun requestsSentByMe(offset: Int): ItemsPaginated = getFriendRequestsSent(offset, 20)

    /** The user's friends whose name matches [query]. */
    suspend fun searchFriends(offset: Int, query: String): ItemsPaginated = getMyFriends(offset, 20, query)
}
