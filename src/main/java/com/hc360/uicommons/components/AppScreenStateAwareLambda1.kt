/*
 * Loading content slot: a shared composable instance that shows only AppLoadingIndicator.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
internal class AppScreenStateAwareLambda1 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    AppLoadingIndicator()
  }

  companion object {
    val instance = AppScreenStateAwareLambda1()
  }
}
