package app.feed

import app.account.FeedItem

/**
 * A normal feed item.
 */
data class Item(val feedItem: FeedItem) : FeedViewType()
