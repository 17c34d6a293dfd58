/*
 * Draws a fixed string as menu-item text in the app theme's body style, as the row content of one
 * dropdown entry.
 */
package com.hc360.uicommons.components

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text

internal class DropdownItemLabel(
    private val text: String,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(it: RowScope) {
        Text(text, style = AppTheme.typography.body)
    }
}
