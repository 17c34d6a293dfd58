/*
 * An immutable feed post whose like state is changed by returning a copy.
 */
package app.account

import java.util.Date
import java.util.UUID

data class FeedItem(
        val id: UUID,
        val author: FeedItemAuthor,
        val message: String,
        val isLiked: Boolean,
        val numberOfLikes: Int,
        val imagePath: String?,
        val date: Date
) {

    /**
     * Sets isLiked to the argument and shifts the count by one. For example, 5 likes with true
     * gives 6, and 5 with false gives 4.
     */
    fun withLiked(shouldBeLiked: Boolean): FeedItem {
        val additionToLikes: Int = if (shouldBeLiked) 1 else -1
        val newLikesNumber: Int = numberOfLikes + additionToLikes
        return FeedItem(id, author, message, shouldBeLiked, newLikesNumber, imagePath, date)
    }

}
