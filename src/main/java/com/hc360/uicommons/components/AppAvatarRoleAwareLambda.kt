/*
 * Shows a feed author's avatar in a row with their role title beside it. The title appears only
 * for administrator roles. The author's first and last names, status and avatar path feed
 * AppAvatar. The role maps through roleTitleRes to a string resource.
 */
package com.hc360.uicommons.components

import app.account.FeedItemAuthor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.hc360.entities.UserRole
import com.hc360.uicommons.R
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.theme.Dimens

@Composable
fun AppAvatarRoleAware(
    role: FeedItemAuthor,
    enabled: Boolean,
    size: Dp = Dimens.avatarSize,
){
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.dp8),
    ) {
        // The name joins first and last name with one space, so "Ada" and "Lovelace" give "Ada
        // Lovelace".
        AppAvatar(
            name = "${role.firstName} ${role.lastName}",
            size = size,
            status = role.status,
            avatarUrl = role.avatarPath,
        )
        // A null resource leaves the row holding only the avatar, so regular users get no empty
        // text slot.
        roleTitleRes(role.role)?.let { Text(text = stringResource(it), fontSize = 11.sp) }
    }
}

/** The title shown beside the avatar of an administrator; regular users show none. */
private fun roleTitleRes(role: UserRole): Int? = when (role) {
    // The when is an exhaustive expression over UserRole, so a new enum value will not compile
    // until it is mapped here.
    UserRole.SUPER_ADMIN -> R.string.role_title_super_admin
    UserRole.COMPANY_ADMIN -> R.string.role_title_company_admin
    UserRole.USER -> null
}
