package com.hc360.profile.edit.verification.phone.content

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import theme.AppTheme

/**
 * Always renders the fixed "+1" prefix; no other country code is chosen here.
 */
internal val countryCodePrefix: @Composable () -> Unit = {
    Text(
        text = "+1",
        style = AppTheme.typography.body1
    )
}
