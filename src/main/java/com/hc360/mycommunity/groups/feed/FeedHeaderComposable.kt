/*
 * Captures a team, a modifier and a click handler, and renders FeedHeader with them when invoked
 * as composable content. Nothing is recomputed here, so the header shows the team that was passed
 * in when this object was built.
 */
package com.hc360.mycommunity.groups.feed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feed2.FeedAction
import com.hc360.entities.TeamPreview

private class FeedHeaderComposable(
    private val team: TeamPreview,
    private val modifier: Modifier,
    private val onClick: (FeedAction) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FeedHeader(team, modifier, onClick)
    }
}
