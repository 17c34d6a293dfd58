package com.hc360.uicommons.components

import app.account.FeedItemAuthor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.theme.Dimens

@Composable
fun AppAvatarRoleAware(
    role: FeedItemAuthor,
    enabled: Boolean,
    size: Dp,
){
    // Avatar and role title share one row, vertically centered with Dimens.dp8 spacing; enabled
    // applies to the whole row.
    AppRowItem(
        enabled = enabled,
        verticalAlignment = Alignment.CenterVertically,
        spacedBy = Dimens.dp8,
    )   {
        AppAvatar(
            name = role.name,
            size = size,
        )
        MDText(text = role.roleTitle, fontSize = 11.sp)

    }
}
