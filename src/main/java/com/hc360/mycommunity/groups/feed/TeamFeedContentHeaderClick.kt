/*
 * A no-argument click handler that reports FeedTab.NAVIGATION to onClick each time it runs.
 */
package com.hc360.mycommunity.groups.feed

import app.feed2.FeedAction
import feed.FeedTab

private class TeamFeedContentHeaderClick(
    private val onClick: (FeedAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick(FeedTab.NAVIGATION)
    }
}
