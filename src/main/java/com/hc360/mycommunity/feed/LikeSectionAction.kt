/*
 * Binds one FeedItem so a no-argument invocation can pass it to the callback.
 */
package com.hc360.mycommunity.feed

import app.account.FeedItem

class LikeSectionAction(private val callback: (FeedItem) -> Unit, private val item: FeedItem) : Function0<Unit> {

    override fun invoke() {
        callback(item)
    }

}
