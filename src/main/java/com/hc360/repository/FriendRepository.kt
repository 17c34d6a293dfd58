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
    suspend fun getMyFriends(offset: Int, limit: Int = 20, cursor: String = ""): ItemsPaginated<Friend> {
        val response = api.getFriends(limit = limit, offset = offset, cursor = cursor)
        return ItemsPaginated(
            total = response.pagination.total,
            limit = response.pagination.limit,
            items = response.items.map { FriendBuilder.build(it) }
        )
    }

    suspend fun getFriendRequestsReceived(offset: Int, limit: Int, cursor: String): ItemsPaginated<Friend> {
        val response = api.getReceivedFriendRequests(limit = limit, offset = offset, cursor = cursor)
        return ItemsPaginated(
            total = response.pagination.total,
            limit = response.pagination.limit,
            items = response.items.map { FriendBuilder.build(it) }
        )
    }

    /**
     * All given friends go out in one request, and only each friend's id is sent.
     */
    suspend fun inviteFriends(friendsToInvite: List<Friend>) {
        val dto = friendsToInvite.map { MeFriendInvitePostRequestInnerDTO(friendId = it.id) }
        api.inviteFriends(dto).bodyOrThrow()
    }

    /**
     * Unlike the other list calls, no cursor is passed for sent requests.
     */
    suspend fun getFriendRequestsSent(offset: Int, limit: Int): ItemsPaginated<Friend> {
        val response = api.getSentFriendRequests(
            limit = limit,
            offset = offset
        )
        // The positional arguments are total, limit and items, in the same order as the named
        // arguments in the other list calls.
        return ItemsPaginated(response.pagination.total, response.pagination.limit, response.items.map { FriendBuilder.build(it) })
    }

    /**
     * Collects every friend by calling getMyFriends page after page with the same cursor. It stops
     * once the collected count reaches the total reported by the latest page. For example, a total
     * of 45 takes three calls, at offsets 0, 20 and 40.
     */
    suspend fun getAllFriends(cursor: String): List<Friend> {
        val allEligibleFriends = mutableListOf<Friend>()
        var offset = 0
        var hasMore = true

        while (hasMore) {
            // The limit here must match the step added to offset below, so pages neither overlap
            // nor leave gaps.
            val eligibleFriendsPaginated = getMyFriends(offset = offset, limit = 20, cursor = cursor)
            allEligibleFriends.addAll(eligibleFriendsPaginated.items)

            // Check if we have fetched all available friends
            offset += 20
            hasMore = allEligibleFriends.size < eligibleFriendsPaginated.total
        }

        return allEligibleFriends
    }

    suspend fun getFriendsToInvite(offset: Int, limit: Int, cursor: String): ItemsPaginated<Friend> {
        val response = api.getEligibleFriends(limit = limit, offset = offset, cursor = cursor)
        return ItemsPaginated(
            total = response.pagination.total,
            limit = response.pagination.limit,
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

}
