/*
 * Captures a Modifier and an Int flag value when built. On each invocation it draws
 * LoadingImagePlaceholder, passing only the stored modifier.
 */
package com.hc360.uicommons.components

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
internal class LoadingImagePlaceholderLambda(
  modifier: Modifier,
  `$changed`: Int
) : @Composable () -> Unit {
  private val changedFlags: Int
  private val modifier: Modifier

  init {
    this.modifier = modifier
    this.changedFlags = `$changed`
  }

  @Composable
  override fun invoke() {
    LoadingImagePlaceholder(modifier)
  }

}
