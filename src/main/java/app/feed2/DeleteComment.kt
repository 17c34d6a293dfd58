/*
 * Feed action naming one comment by UUID, together with a post UUID.
 */
package app.feed2

import java.util.UUID

data class DeleteComment(
    val commentUUID: UUID,val postUUID: UUID
) : FeedAction()
