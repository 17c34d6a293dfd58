/*
 * Empty-content slot run in a ColumnScope. It shows AppEmptyState built from an EmptyState with a
 * title resource id, an image resource id and a description already resolved through
 * stringResource during composition.
 */
package com.hc360.uicommons.components

import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import app.chart.EmptyState
import com.hc360.uicommons.R

internal class AppScreenStateAwareLambda5 : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(scope: ColumnScope) {
    AppEmptyState(
      emptyState = EmptyState(
        titleRes = R.string.empty_state_title,
        description = stringResource(R.string.no_content_description),
        drawableRes = R.drawable.img_empty_state,
      )
    )
  }

  companion object {
    val instance = AppScreenStateAwareLambda5()
  }
}
