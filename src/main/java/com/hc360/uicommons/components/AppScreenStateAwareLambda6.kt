package com.hc360.uicommons.components

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.T_2

internal class AppScreenStateAwareLambda6 : Function3<ColumnScope, Composer, Int, Unit> {
  override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: keep the group as it is
    if ((changed and 0x51) == 16 && (composer as Composer).d0()) {
      composer.w0()
    } else {
      // The scope parameter goes unused; 131070 defaults every argument after the literal text.
      T_2.b("Some content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
  }

  companion object {
    val instance = AppScreenStateAwareLambda6()
  }
}
