package com.hc360.uicommons.components

import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import app.chart.EmptyState

internal class AppScreenStateAwareLambda5 : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(scope: ColumnScope) {
    AppEmptyState(
      emptyState = EmptyState(
        titleRes = 2131952604,
        description = stringResource(2131952496),
        drawableRes = 2131230839,
      )
    )
  }

  companion object {
    val instance = AppScreenStateAwareLambda5()
  }
}
