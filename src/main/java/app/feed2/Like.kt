/*
 * Feed action that pairs a post UUID with the like state to apply.
 */
package app.feed2

import java.util.UUID

data class Like(
    val postId: UUID,
    val isLiked: Boolean
) : FeedAction()
