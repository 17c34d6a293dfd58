/*
 * Feed action carrying the TeamFeedPost whose comments are to be shown.
 */
package app.feed2

import app.account.TeamFeedPost

data class OnSeeCommentsClick(
    val post: TeamFeedPost
) : FeedAction()
