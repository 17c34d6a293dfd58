package com.hc360.myhealth.fax.content

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

// Leading "+1" country code label.
internal val PhysicianContactLambda2: @Composable () -> Unit = {
  Text(text = "+1", style = AppTheme.typography.body)
}
