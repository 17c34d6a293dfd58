/*
 * Flips a post's local like state, reports the new state, runs onComplete and then adjusts the
 * displayed count.
 */
package com.hc360.mycommunity.groups.feed

import androidx.compose.runtime.MutableState
import app.account.TeamFeedPost
import java.util.UUID

private class LikeSectionToggle(
    private val onToggle: (UUID, Boolean) -> Unit,
    private val post: TeamFeedPost,
    private val onComplete: () -> Unit,
    private val liked: MutableState<Boolean>,
    private val likeCount: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        // The flag flips before onToggle runs, so onToggle gets the new state. For example, liked
        // false with a count of 3 becomes liked true, then onToggle(id, true) runs, and the count
        // becomes 4.
        liked.value = !liked.value
        onToggle(post.id, liked.value)
        onComplete()
        // The count changes only after onComplete returns, so anything onComplete reads still sees
        // the old count.
        if (liked.value) likeCount.value++ else likeCount.value--
    }
}
