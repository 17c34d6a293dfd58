package com.hc360.uicommons.selectfriends

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The select friends screen under the caller's [topBar], drawn first in its elevated top part. */
@Composable
fun SelectFriendsScreen(selectFriendsVM: SelectFriendsViewModel, modifier: Modifier = Modifier, topBar: @Composable () -> Unit) {
    SelectFriendsContent(modifier = modifier, selectFriendsVM = selectFriendsVM, emptyContent = topBar)
}
