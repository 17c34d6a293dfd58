/*
 * Holds one team feed post with its author, like count, like state and comments. Data-class
 * equality compares every field, the comments list included.
 */
package app.account

import java.util.Date
import java.util.UUID

data class TeamFeedPost(
    val id: UUID,
    val description: String?,
    val imageUrl: String?,
    val createdAt: Date,
    val authorId: UUID,
    val authorName: String,
    val authorImageUrl: String?,
    val numberOfLikes: Int,
    val isLiked: Boolean,
    val isLoggedUserTheAuthor: Boolean,
    val comments: List<Comment>
)
