/*
 * Feed action for a comment's delete click, carrying the comment and post UUIDs.
 */
package app.feed2

import java.util.UUID

data class OnCommentDeleteClick(
    val commentUUID: UUID,val postUUID: UUID
) : FeedAction()
