package com.hc360.uicommons.components

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.hc360.entities.UserStatus
import com.hc360.uicommons.foundation.AppTheme

/**
 * A user's row: the avatar (from [subText], the avatar path) and the name [title], in the accent
 * colour for the current user ([isItMe]). A non-null [onClick] makes the row tappable.
 */
@Composable
fun renderUserRow(
    modifier: Modifier = Modifier,
    status: UserStatus,
    title: String,
    subText: String?,
    onClick: (() -> Unit)?,
    isItMe: Boolean,
) {
    AppRowItemLayout(
        modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
        startIcon = { appAvatar(size = 40.dp, status = status, avatarUrl = subText, name = title) },
        title = title,
        titleStyle = if (isItMe) AppTheme.typography.body.copy(color = AppTheme.colors.accent) else AppTheme.typography.body,
    )
}
