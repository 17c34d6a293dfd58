/*
 * Behaves like FeedItemLabelClick: invoking it passes the stored label to the callback.
 */
package com.hc360.mycommunity.feed

class FeedItemLabelClickAlt(private val callback: (String) -> Unit, private val label: String) : Function0<Unit> {

    override fun invoke() {
        callback(label)
    }

}
