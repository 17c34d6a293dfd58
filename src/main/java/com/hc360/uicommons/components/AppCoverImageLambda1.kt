package com.hc360.uicommons.components

import androidx.compose.runtime.Composer
import G.k0_2
import V.U_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material.T_2
import androidx.compose.material.s_2
import app.builders.ComposeUtils
import app.dimens.SpacingOutlines
import app.layout.LayoutNodeOutlines
import app.spacer.SpacerOutlines
import app.theme.AppColors
import app.theme.AppTypography
import app.vector.SvgPath

/**
 * Draws a column holding a filled, path-shaped box with an icon in it, then a spacer and a line of
 * text.
 */
internal class AppCoverImageLambda1 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: keep the group as it is
    if ((changed and 0xb) == 2 && (composer as Composer).d0()) {
      composer.w0()
    } else {
      val arrangement = androidx.compose.foundation.layout.c_2.b()
      val horizontalAlignment = Q.a_2.f()
      val composerImpl = composer as Composer
      composerImpl.E0(-483455358)
      val modifier = Q.j_2.b
      val columnMeasurePolicy = androidx.compose.foundation.layout.i_2.a(arrangement, horizontalAlignment, composerImpl)
      // Groups opened with E0 here and further down close in reverse order at the end, so each
      // start must keep its matching end.
      composerImpl.E0(-1323940314)
      val columnKeyHash = composerImpl.X()
      val columnLocals = composerImpl.C()
      val columnNodeFactory = androidx.compose.ui.node.d_2.a()
      val columnContent = androidx.compose.ui.layout.d_2.i(modifier)
      // A layout node can only be emitted with an applier
      if (composerImpl.S() == null) {
        a.b_2.B()
        throw NullPointerException()
      }
      composerImpl.H0()
      // On first composition the node is built from the factory; on recomposition the existing
      // node is reused.
      if (composerImpl.c0()) {
        composerImpl.B(columnNodeFactory)
      } else {
        composerImpl.T0()
      }
      val setColumnKeyHash = LayoutNodeOutlines.setMeasurePolicyAndLocals(composerImpl, columnMeasurePolicy, composerImpl, columnLocals)
      // The key hash is written on insert, or when the stored value differs, so the node stays in
      // step with its current position.
      if (composerImpl.c0() || composerImpl.g0() != columnKeyHash) {
        LayoutNodeOutlines.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setColumnKeyHash)
      }
      LayoutNodeOutlines.invokeContentAndStartGroup(0, columnContent, k0_2(composerImpl), composerImpl, 2058660585)
      // The two sizes after the path set the space its coordinates are drawn in; change them
      // together with the path.
      val shapeModifier = kotlin.jvm.internal.g_2.r(
        u_2.h(modifier, 66f),
        SvgPath(
          "M74.0085 28.6765C74.8628 43.8489 66.5759 58.8686 51.5679 63.8931C35.5423 69.2583 17.4141 64.1263 7.53148 50.9323C-2.1496 38.0075 -0.942368 20.1518 9.58923 7.84907C18.6532 -2.73926 34.6045 -0.919928 48.1657 3.46456C61.0587 7.633 73.2774 15.6903 74.0085 28.6765Z",
          73.14f, 65.99f
        )
      )
      // Each theme or typography read here is followed by J(false); keep the two together.
      val shapeColors = ComposeUtils.getLocalTheme(composerImpl, -394401448) as AppColors
      composerImpl.J(false)
      val boxModifier = androidx.compose.foundation.e_2.d(shapeModifier, shapeColors.coverImageBackground, U_2.a())
      val contentAlignment = Q.a_2.e()
      composerImpl.E0(733328855)
      val boxMeasurePolicy = androidx.compose.foundation.layout.g_2.c(contentAlignment, false, composerImpl)
      composerImpl.E0(-1323940314)
      val boxKeyHash = composerImpl.X()
      val boxLocals = composerImpl.C()
      val boxNodeFactory = androidx.compose.ui.node.d_2.a()
      val boxContent = androidx.compose.ui.layout.d_2.i(boxModifier)
      if (composerImpl.S() == null) {
        a.b_2.B()
        throw NullPointerException()
      }
      composerImpl.H0()
      if (composerImpl.c0()) {
        composerImpl.B(boxNodeFactory)
      } else {
        composerImpl.T0()
      }
      val setBoxKeyHash = LayoutNodeOutlines.setMeasurePolicyAndLocals(composerImpl, boxMeasurePolicy, composerImpl, boxLocals)
      if (composerImpl.c0() || composerImpl.g0() != boxKeyHash) {
        LayoutNodeOutlines.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setBoxKeyHash)
      }
      LayoutNodeOutlines.invokeContentAndStartGroup(0, boxContent, k0_2(composerImpl), composerImpl, 2058660585)
      val iconModifier = u_2.h(modifier, 20f)
      val painter = n0.d_2.a(2131231100, composerImpl)
      val iconColors = ComposeUtils.getLocalTheme(composerImpl, -394401448) as AppColors
      composerImpl.J(false)
      s_2.a(painter, null, iconModifier, iconColors.coverImageTint, composerImpl, 440, 0)
      SpacerOutlines.addSpacer(
        composerImpl,
        u_2.e(modifier, SpacingOutlines.endGroupsAndGetSpacing(composerImpl, false, true, false, false))
      )
      val text = F5.p_2.W(2131951795, composerImpl)
      val typography = ComposeUtils.getLocalTypography(composerImpl, -1354070345) as AppTypography
      composerImpl.J(false)
      // 65534 sets bits 1–15, so every argument after the text takes its default except the style
      // at position 16.
      T_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.coverImageText, composerImpl, 0, 0, 65534)
      LayoutNodeOutlines.endLayoutGroups(composerImpl, false, true, false, false)
    }
  }

  companion object {
    val instance = AppCoverImageLambda1()
  }
}
