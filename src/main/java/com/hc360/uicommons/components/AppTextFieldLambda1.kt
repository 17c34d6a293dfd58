package com.hc360.uicommons.components

import androidx.compose.runtime.Composer
import app.builders.ComposeUtils
import app.theme.AppColors

internal class AppTextFieldLambda1 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: keep the group as it is
    if ((changed and 0xb) == 2 && (composer as Composer).d0()) {
      composer.w0()
    } else {
      val composerImpl = composer as Composer
      // The theme read opens a group that the J(false) right after it closes; keep them adjacent.
      val colors: AppColors = ComposeUtils.getLocalTheme(composerImpl, -394401448) as AppColors
      composerImpl.J(false)
      // Mask 1 defaults only the first argument; the color, 24 and 1.5 are all passed explicitly.
      AppLoader(null, colors.secondarySeaFoam100, 24f, 1.5f, composer, 3456, 1)
    }
  }

  companion object {
    val instance = AppTextFieldLambda1()
  }
}
