package com.hc360.myhealth.fax.content

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

// Leading "+1" country code label.
internal val PersonalContactLambda1: @Composable () -> Unit = {
  Text(text = "+1", style = AppTheme.typography.body)
}
