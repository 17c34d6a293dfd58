/*
 * Supplies the optional secondary line of a user row. Nothing is composed when secondaryText is
 * null; otherwise one start-aligned line of body2 text is drawn in a colour chosen by the
 * colleague's status.
 */
package com.hc360.uicommons.components

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.hc360.entities.UserStatus

internal class AppUserRowKt_AppUserRow_2(
    private val secondaryText: String?,
    private val colleagueStatus: UserStatus,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (secondaryText != null) {
            // Anonymized colleagues get the muted navy, everyone else the sea-foam accent.
            val color = when (colleagueStatus) {
                UserStatus.ANONYMIZED -> AppTheme.colors.primaryNavy50
                else -> AppTheme.colors.secondarySeaFoam100
            }
            // With maxLines 1 and no overflow given, longer text is clipped at the line end rather
            // than ellipsized.
            Text(
                text = secondaryText,
                textAlign = TextAlign.Start,
                maxLines = 1,
                style = AppTheme.typography.body2.copy(color = color)
            )
        }
    }
}
