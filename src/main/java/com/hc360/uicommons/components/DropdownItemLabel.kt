package com.hc360.uicommons.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import compose.ThemeGroups
import kotlin.jvm.internal.Lambda
import app.theme.AppTypography

internal class DropdownItemLabel(
    private val text: String,
) : Lambda<Unit>(3), (RowScope, Composer, Int) -> Unit {
    override fun invoke(it: RowScope, composer: Composer, flags: Int) {
        // Skips only when the flags show no change and the composer allows skipping.
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val typography = ThemeGroups.readTypography(composer, -1354070345) as AppTypography
            composer.endReplaceableGroup()
            // Every label uses the theme's body style; items cannot be styled one by one.
            val style = typography.body
            Text(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                style, composer, 0, 0, 65534
            )
        }
    }
}
