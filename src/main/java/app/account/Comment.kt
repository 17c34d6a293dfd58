/*
 * Immutable record of one comment, its author's details and whether the user wrote it.
 */
package app.account

import java.util.Date
import java.util.UUID

data class Comment (
    val id: UUID,
    val description: String?,
    val createdAt: Date,
    val authorId: UUID,
    val authorName: String,
    val authorImageUrl: String?,
    val isTheUserTheAuthor: Boolean
)
