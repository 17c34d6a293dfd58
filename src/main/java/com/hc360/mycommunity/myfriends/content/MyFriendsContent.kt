/*
 * Renders one friend as a row of name and location text next to an overflow icon button that
 * passes the same item back through callback; LocationContent only wraps the location string in a
 * Text.
 */
package com.hc360.mycommunity.myfriends.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import friends.ui.FriendViewType

/**
 * A single friend row; the action button hands the friend to [callback].
 */
@Composable
internal fun MyFriendItemContent(
    item: FriendViewType,
    callback: (FriendViewType) -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text column all the width left after the icon button, which keeps
        // the button at the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = item.name)
            LocationContent(item.location)
        }
        IconButton(onClick = { callback(item) }) {
            Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
        }
    }
}

/**
 * Shows the friend location text.
 */
@Composable
internal fun LocationContent(text: String) {
    Text(text = text)
}
