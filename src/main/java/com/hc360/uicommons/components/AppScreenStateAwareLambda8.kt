/*
 * Item content for a lazy list, run in a LazyItemScope, that places one fixed Text. The companion
 * holds the one shared instance.
 */
package com.hc360.uicommons.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

internal class AppScreenStateAwareLambda8 : @Composable (LazyItemScope) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope) {
    Text("Some content")
  }

  companion object {
    val instance = AppScreenStateAwareLambda8()
  }
}
