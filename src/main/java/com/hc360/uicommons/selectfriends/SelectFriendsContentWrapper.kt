/*
 * Composable callable that renders SelectFriendsContent from values captured at construction. The
 * Modifier field state becomes the modifier, selectedCount becomes emptyTextRes, content becomes
 * emptyContent, and emptyContent becomes listEmptyContent.
 */
package com.hc360.uicommons.selectfriends

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class SelectFriendsContentWrapper(
    private val state: Modifier,
    private val handler: SelectFriendsViewModel,
    private val selectedCount: Int,
    private val content: (@Composable () -> Unit)?,
    private val emptyContent: (@Composable () -> Unit)?,
    private val changedFlags: Int,
    private val listFlags: Int,
) {
    @Composable
    operator fun invoke() {
        SelectFriendsContent(
            modifier = state,
            selectFriendsVM = handler,
            emptyTextRes = selectedCount,
            emptyContent = content,
            listEmptyContent = emptyContent,
        )
    }
}
