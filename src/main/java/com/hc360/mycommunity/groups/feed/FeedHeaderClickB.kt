/*
 * Works like FeedHeaderClickA, except that each invocation reports FeedTab.HEADER_SECONDARY to
 * onClick.
 */
package com.hc360.mycommunity.groups.feed

import app.feed2.FeedAction
import feed.FeedTab

private class FeedHeaderClickB(
    private val onClick: (FeedAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick(FeedTab.HEADER_SECONDARY)
    }
}
