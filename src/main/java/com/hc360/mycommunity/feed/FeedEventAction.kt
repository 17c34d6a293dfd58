/*
 * A no-argument action that passes the FeedEventObject value to its callback.
 */
package com.hc360.mycommunity.feed

import app.feed.FeedEventObject

class FeedEventAction(private val callback: (FeedEventObject) -> Unit) : Function0<Unit> {

    override fun invoke() {
        callback(FeedEventObject)
    }

}
