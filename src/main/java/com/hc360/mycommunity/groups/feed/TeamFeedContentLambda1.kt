package com.hc360.mycommunity.groups.feed

import androidx.compose.runtime.Composable
import com.hc360.mycommunity.groups.components.TeamsEmptyStateTexts
import com.hc360.mycommunity.R

/**
 * One shared instance, so callers reuse a single lambda rather than creating one per use.
 */
internal object TeamFeedContentLambda1 {

    // Empty-state texts of the team feed, given as string resource ids
    @JvmField
    val INSTANCE: @Composable () -> Unit = {
        TeamsEmptyStateTexts(R.string.team_feed_empty_title, R.string.team_feed_empty_action)
    }
}
