/*
 * Feed action that identifies one post to delete by its UUID.
 */
package app.feed2

import java.util.UUID

data class DeletePost(
    val postId: UUID,
) : FeedAction()
