/*
 * Clears the selected post id by setting it to null. After that, TeamFeedContentDeleteSelected
 * does nothing if it reads the same state.
 */
package com.hc360.mycommunity.groups.feed

import androidx.compose.runtime.MutableState
import java.util.UUID

private class TeamFeedContentClearSelection(
    private val selectedPostId: MutableState<UUID?>,
) : () -> Unit {
    override fun invoke() {
        selectedPostId.value = null
    }
}
