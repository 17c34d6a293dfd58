/*
 * A no-argument click handler that reports FeedTab.HEADER_PRIMARY to onClick each time it is
 * invoked.
 */
package com.hc360.mycommunity.groups.feed

import app.feed2.FeedAction
import feed.FeedTab

private class FeedHeaderClickA(
    private val onClick: (FeedAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick(FeedTab.HEADER_PRIMARY)
    }
}
