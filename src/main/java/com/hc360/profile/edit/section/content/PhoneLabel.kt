/*
 * A composable label that shows the fixed text "+1" in the body1 style.
 */
package com.hc360.profile.edit.section.content

import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme.AppTypography

object PhoneLabel : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reads AppTypography from the LocalExtendedTypographies composition local, so the style
        // follows what the surrounding composition provides.
        val typography: AppTypography = LocalExtendedTypographies.current
        Text(text = "+1", style = typography.body1)
    }
}
