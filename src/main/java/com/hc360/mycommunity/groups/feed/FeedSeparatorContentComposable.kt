/*
 * Renders the feed's date separator for the stored date when invoked as composable content.
 */
package com.hc360.mycommunity.groups.feed

import androidx.compose.runtime.Composable
import java.util.Date

private class FeedSeparatorContentComposable(
    private val date: Date,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FeedSeparatorContent(date)
    }
}
