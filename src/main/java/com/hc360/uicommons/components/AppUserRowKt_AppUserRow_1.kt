/*
 * Supplies the avatar at the start of a user row. With showMe set it composes AppAvatarMe,
 * otherwise appAvatar, and both receive the colleague's status and display name inside the row's
 * RowScope.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import com.hc360.entities.UserStatus
internal class AppUserRowKt_AppUserRow_1(
    private val showMe: Boolean,
    private val colleagueStatus: UserStatus,
    private val initials: String,
    private val displayName: String,
    private val changed: Int
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The captured initials field holds the avatar address, passed where the avatar takes it.
        if (showMe) {
            AppAvatarMe(status = colleagueStatus, avatarUrl = initials, name = displayName)
        } else {
            appAvatar(status = colleagueStatus, avatarUrl = initials, name = displayName)
        }
    }
}
