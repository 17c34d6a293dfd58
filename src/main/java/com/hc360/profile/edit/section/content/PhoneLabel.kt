package com.hc360.profile.edit.section.content

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme.AppTypography
import theme.LocalAppTypography

/**
 * Fixed "+1" text in the current theme's body1 style; it never depends on user data.
 */
object PhoneLabel : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val typography: AppTypography = LocalAppTypography.current
        Text(text = "+1", style = typography.body1)
    }
}
