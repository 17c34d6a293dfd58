/*
 * Renders LikeSection for one post, passing through the callback that takes the post id and a
 * Boolean like flag.
 */
package com.hc360.mycommunity.groups.feed

import androidx.compose.runtime.Composable
import app.account.TeamFeedPost
import java.util.UUID

private class LikeSectionComposable(
    private val post: TeamFeedPost,
    private val content: (UUID, Boolean) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LikeSection(post, content)
    }
}
