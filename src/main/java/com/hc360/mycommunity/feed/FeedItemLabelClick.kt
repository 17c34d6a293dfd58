/*
 * A no-argument action that hands the label fixed at construction to the callback.
 */
package com.hc360.mycommunity.feed

class FeedItemLabelClick(private val callback: (String) -> Unit, private val label: String) : Function0<Unit> {

    override fun invoke() {
        callback(label)
    }

}
