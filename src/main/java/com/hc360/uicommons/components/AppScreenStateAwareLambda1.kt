package com.hc360.uicommons.components

internal class AppScreenStateAwareLambda1 : Function2<G.h, Int, Unit> {
  override fun invoke(composer: G.h, changed: Int) {
    // Nothing changed and the composer may skip: keep the group as it is
    if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.d_2).d0()) {
      composer.w0()
    } else {
      // 31 sets five default bits, so all five arguments of the loading indicator take their
      // defaults.
      AppComponentsKt.AppLoadingIndicator(null, 0L, 0f, 0f, 0f, composer, 0, 31)
    }
  }

  companion object {
    val instance = AppScreenStateAwareLambda1()
  }
}
