package com.hc360.repository

import com.hc360.openapi.data.FeedItemLikeRequestDTO
import app.account.ItemsPaginated
import app.api.FeedApi
import java.util.UUID

class FeedRepository(private val api: FeedApi) {

    suspend fun getFeedItems(page: Int, pageSize: Int): ItemsPaginated {
        // The API takes page size before page number, the reverse of this method's parameter
        // order.
        val response = api.getFeed(pageSize, page)
        val items = response.items.map { kotlin.jvm.internal.m_2.h(it) }
        return ItemsPaginated(response.pagination.currentPage, response.pagination.totalPages, items)
    }

    /**
     * Maps the item returned by the like call.
     */
    suspend fun toggleLike(feedItemId: UUID, like: Boolean): FeedItemDto =
        kotlin.jvm.internal.m_2.h(
            api.likeFeedItem(
                feedItemId.toString(),
                FeedItemLikeRequestDTO(like)
            )
        )
}
