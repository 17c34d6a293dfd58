/*
 * No-argument composable slot that draws AppProgressLoading in the theme's secondarySeaFoam100
 * color at size 24 and thickness 1.5, shared through one instance.
 */
package com.hc360.uicommons.components

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.runtime.Composable

internal class AppTextFieldLambda1 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    AppProgressLoading(color = AppTheme.colors.secondarySeaFoam100, size = 24f, thickness = 1.5f)
  }

  companion object {
    val instance = AppTextFieldLambda1()
  }
}
