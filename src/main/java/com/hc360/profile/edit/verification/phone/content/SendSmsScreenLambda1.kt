/*
 * Prefix content showing a fixed +1 country code in body1 typography; it reads no state or
 * parameters.
 */
package com.hc360.profile.edit.verification.phone.content

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val countryCodePrefix: @Composable () -> Unit = {
    Text(
        text = "+1",
        style = AppTheme.typography.body1
    )
}
