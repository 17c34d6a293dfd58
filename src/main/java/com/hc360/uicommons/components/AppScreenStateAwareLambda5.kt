package com.hc360.uicommons.components

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope
import app.chart.EmptyState

internal class AppScreenStateAwareLambda5 : Function3<ColumnScope, Composer, Int, Unit> {
  override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: keep the group as it is
    if ((changed and 0x51) == 16 && (composer as Composer).d0()) {
      composer.w0()
    } else {
      EmptyStateViewKt.EmptyStateView(
        null,
        EmptyState(F5.p_2.W(2131952604, composer), 2131952496, 2131230839, 56),
        null,
        composer,
        0,
        5
      )
    }
  }

  companion object {
    val instance = AppScreenStateAwareLambda5()
  }
}
