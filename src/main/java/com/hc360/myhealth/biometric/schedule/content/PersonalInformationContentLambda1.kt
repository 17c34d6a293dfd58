/*
 * Composable that shows the fixed "+1" prefix in the theme's body1 text style.
 */
package com.hc360.myhealth.biometric.schedule.content

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.hc360.uicommons.foundation.AppTheme

internal val PersonalInformationContentLambda1: @Composable () -> Unit = {
    Text(text = "+1", style = AppTheme.typography.body1)
}
