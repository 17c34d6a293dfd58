/*
 * Holds one lazy-list item, a Dimens.dp_16 spacer. getInstance returns that same stored lambda
 * every time it is called.
 */
package com.hc360.mycommunity.myfriends.viewall

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import app.theme.Dimens

private object FriendRequestsViewAllItemContent {

    private val item: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(Dimens.dp_16))
    }

    fun getInstance(): @Composable LazyItemScope.() -> Unit = item
}
