package com.hc360.uicommons.components

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.T_2

internal class AppScreenStateAwareLambda2 : Function3<ColumnScope, Composer, Int, Unit> {
  override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: keep the group as it is
    if ((changed and 0x51) == 16 && (composer as Composer).d0()) {
      composer.w0()
    } else {
      // 131070 sets bits 1–16, so every argument after the text, style included, takes its
      // default.
      T_2.b("Some content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
  }

  companion object {
    /**
     * Captures nothing, so one shared instance serves every caller of this slot.
     */
    val instance = AppScreenStateAwareLambda2()
  }
}
