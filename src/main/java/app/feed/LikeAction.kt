package app.feed

import app.account.FeedItem

/** The user has liked a feed item. **/
data class LikeAction(
  val feedItem: FeedItem
) : FeedAction()
