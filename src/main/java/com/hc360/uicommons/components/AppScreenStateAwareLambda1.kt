package com.hc360.uicommons.components

import androidx.compose.runtime.Composer
internal class AppScreenStateAwareLambda1 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: keep the group as it is
    if ((changed and 0xb) == 2 && (composer as Composer).d0()) {
      composer.w0()
    } else {
      // 31 sets five default bits, so all five arguments of the loading indicator take their
      // defaults.
      AppLoadingIndicator(null, 0L, 0f, 0f, 0f, composer, 0, 31)
    }
  }

  companion object {
    val instance = AppScreenStateAwareLambda1()
  }
}
