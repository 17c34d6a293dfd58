/*
 * Reads the paginated feed and toggles likes through FeedApi, and turns every returned FeedItemDTO
 * into the app's FeedItem through one shared private mapper, so both calls produce items in the
 * same shape.
 */
package com.hc360.repository

import com.hc360.openapi.data.FeedItemLikeRequestDTO
import app.account.Company
import app.account.FeedItem
import app.account.FeedItemAuthor
import app.account.ItemsPaginated
import app.api.FeedApi
import com.hc360.core.DateUtils
import com.hc360.entities.UserRole
import com.hc360.entities.UserStatus
import com.hc360.openapi.data.FeedItemDTO
import com.hc360.openapi.data.RoleDTO
import java.util.UUID

class FeedRepository(private val api: FeedApi) {

    suspend fun getFeedItems(page: Int, pageSize: Int): ItemsPaginated {
        // getFeed takes the page size before the page number.
        val response = api.getFeed(pageSize, page)
        val items = response.items.map { it.toFeedItem() }
        // The offset and total come from the response's pagination, not from the page argument.
        return ItemsPaginated(items, response.pagination.offset, response.pagination.total)
    }

    /**
     * The response to the like request is mapped into the returned FeedItem, so the caller gets
     * the server's like state rather than a locally flipped one.
     */
    suspend fun toggleLike(feedItemId: UUID, like: Boolean): FeedItem =
        api.likeFeedItem(
            feedItemId.toString(),
            FeedItemLikeRequestDTO(like)
        ).toFeedItem()

    /**
     * A feed item as the feed shows it, dated when it was created. A disabled author reads as
     * inactive.
     */
    private fun FeedItemDTO.toFeedItem(): FeedItem = FeedItem(
        id = id,
        author = FeedItemAuthor(
            id = author.id,
            firstName = author.firstName,
            lastName = author.lastName,
            role = when (author.role) {
                // This when has no else branch, so it must cover every RoleDTO value and any new
                // role needs a mapping here.
                RoleDTO.SuperAdmin -> UserRole.SUPER_ADMIN
                RoleDTO.CompanyAdmin -> UserRole.COMPANY_ADMIN
                RoleDTO.User -> UserRole.USER
            },
            status = if (author.isEnabled) UserStatus.ACTIVE else UserStatus.INACTIVE,
            company = author.company?.let { Company(it.id, it.name, it.companyCode, it.logoPath, null, null, null, null) }
                ?: Company.empty,
            avatarPath = author.avatarPath,
        ),
        message = message,
        isLiked = isLiked,
        numberOfLikes = numberOfLikes,
        imagePath = imagePath,
        date = DateUtils.parse(createdAt),
    )
}
