package com.hc360.myhealth.fax.content

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import theme.AppTheme

// Leading "+1" country code label.
internal val PersonalContactLambda1: @Composable () -> Unit = {
  Text(text = "+1", style = AppTheme.typography.body)
}
