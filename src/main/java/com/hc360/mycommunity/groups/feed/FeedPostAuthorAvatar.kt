/*
 * Draws a post author's avatar as composable row content at a fixed 48 dp size, taking the image
 * URL and the display name from the post.
 */
package com.hc360.mycommunity.groups.feed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.TeamFeedPost
import com.hc360.entities.UserStatus
import com.hc360.uicommons.components.appAvatar

private class FeedPostAuthorAvatar(
    private val post: TeamFeedPost,
) : @Composable (RowScope) -> Unit {
    /**
     * The RowScope parameter is required by the function type but is not used, so the avatar gets
     * no row weight or alignment from here.
     */
    @Composable
    override fun invoke(scope: RowScope) {
        // Status is ACTIVE for every author, and the author's name gives the initials.
        appAvatar(
            modifier = Modifier.size(48.dp),
            status = UserStatus.ACTIVE,
            avatarUrl = post.authorImageUrl,
            name = post.authorName
        )
    }
}
