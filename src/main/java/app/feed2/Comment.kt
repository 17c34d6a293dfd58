/*
 * Feed action that carries a single TeamFeedPost as its payload.
 */
package app.feed2

import app.account.TeamFeedPost

data class Comment(
    val post: TeamFeedPost
) : FeedAction()
