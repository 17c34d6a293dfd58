/*
 * Gives each feed entry a list key: a post's id for posts, and the separator date in milliseconds
 * for separators.
 */
package com.hc360.mycommunity.groups.feed

import app.feed2.FeedEntry
import app.feed2.Item as FeedItemPost
import app.feed2.Separator as FeedSeparator

internal object TeamFeedContentKeyExtractor : (FeedEntry) -> Any {
    override fun invoke(entry: FeedEntry): Any =
        when (entry) {
            is FeedItemPost -> entry.post.id
            is FeedSeparator -> entry.date.time
        }
}
