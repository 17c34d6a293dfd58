/*
 * Passes each of its parameters unchanged to AppAvatar, with defaults of a 40 dp size, an active
 * status, no name or image URL, and user id 0.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.hc360.entities.UserStatus

@Composable
fun AppAvatarMe(
    modifier: Modifier = Modifier,
    size: Dp = 40.dp,
    status: UserStatus = UserStatus.ACTIVE,
    name: String? = null,
    avatarUrl: String? = null,
    userId: Long = 0L,
){
    AppAvatar(
        modifier=modifier,
        size=size,
        status = status,
        name = name,
        avatarUrl=avatarUrl,
        userId= userId,
    )
}
