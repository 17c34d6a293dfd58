/*
 * Content slot run in a ColumnScope that places one fixed Text line. Callers reuse the single
 * companion instance instead of building new objects.
 */
package com.hc360.uicommons.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

internal class AppScreenStateAwareLambda6 : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(scope: ColumnScope) {
    Text("Some content")
  }

  companion object {
    val instance = AppScreenStateAwareLambda6()
  }
}
