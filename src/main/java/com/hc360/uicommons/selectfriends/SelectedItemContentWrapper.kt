/*
 * Composable callable that captures one Friend and its removal callback, then renders
 * SelectedItemContent with exactly those two values when invoked.
 */
package com.hc360.uicommons.selectfriends

import androidx.compose.runtime.Composable
import com.hc360.entities.Friend

internal class SelectedItemContentWrapper(
    private val friend: Friend,
    private val onRemove: (Friend) -> Unit,
    private val changedFlags: Int,
) {
    @Composable
    operator fun invoke() {
        SelectedItemContent(
            friend = friend,
            onRemove = onRemove,
        )
    }
}
