/*
 * A singleton composable that renders the text "+1" in the app theme's body1 style whenever it is
 * invoked.
 */
package com.hc360.coaching.schedule.content

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.hc360.uicommons.foundation.AppTheme
import app.theme.AppTypography

object PlusOneLabel : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val appTypography = AppTheme.typography
        Text(text = "+1", style = appTypography.body1)
    }
}
