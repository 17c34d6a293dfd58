package com.hc360.uicommons.components

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.T_2

/**
 * Runs as a lazy-list item. The item scope goes unused, and the text alone is passed, 131070
 * defaulting the rest.
 */
internal class AppScreenStateAwareLambda8 : Function3<LazyItemScope, Composer, Int, Unit> {
  override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: keep the group as it is
    if ((changed and 0x51) == 16 && (composer as Composer).d0()) {
      composer.w0()
    } else {
      T_2.b("Some content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
  }

  companion object {
    val instance = AppScreenStateAwareLambda8()
  }
}
