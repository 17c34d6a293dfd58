/*
 * Draws the review header as a column with three parts: an info message whose icon click calls
 * onInfoIconClicked, a description string in the theme paragraph style padded horizontally by
 * dp16, and a dp16 spacer. The column's node is assembled by hand through the composer. A column
 * measure policy comes first, then a node is created or reused and its properties and composite
 * key hash are set. Its modifier is materialized, and then the children are emitted and the groups
 * closed.
 */
package com.hc360.myhealth.hra.initial.review.content

import com.hc360.myhealth.invoke

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material.T_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import com.hc360.uicommons.components.AppComponents
import app.theme.AppTypography
import app.theme.Dimens
import nodes.NodeOutlines
import outlines.ComposeOutlines
import app.threading.StringResources
import runtime.ComposerUpdater
import runtime.UiComposer
import theme.ThemeHelpers
import ui.BaseModifier
import util.ComposeErrors

internal class EldaRioAssessmentReviewHeaderContent(
    private val onInfoIconClicked: () -> Unit,
    private val dirty: Int
) : (Boolean, UiComposer, Int) -> Unit {

    override fun invoke(visible: Boolean, composer: UiComposer, changed: Int) {
        val composerImpl = composer as d_2
        // The first branch is taken only when, among the bits of 0x51, just 16 is set and d0() is
        // true: changed 0x12 qualifies, while 0x11 and 0x50 do not.
        if ((changed and 0x51) == 16 && composerImpl.d0()) {
            composerImpl.w0()
        } else {
            e_2.a
            composerImpl.E0(-483455358)
            val modifierRoot = BaseModifier.instance
            val measurePolicy = ComposeOutlines.columnMeasurePolicy(c_2.h(), composerImpl, -1323940314)
            val keyHash = composerImpl.X()
            val locals = composerImpl.C()
            val factory = androidx.compose.ui.node.d_2.a()
            val content = androidx.compose.ui.layout.d_2.i(modifierRoot)
            // A null S() stops here: ComposeErrors.invalidApplier is called and a
            // NullPointerException is thrown, so no node is emitted.
            if (composerImpl.S() == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.H0()
            if (composerImpl.c0()) {
                composerImpl.B(factory)
            } else {
                composerImpl.T0()
            }
            val keyHashSetter = NodeOutlines.setNodeProperties(composerImpl, measurePolicy, composerImpl, locals)
            // The key hash is written only when c0() is true or the value from g0() differs from
            // keyHash.
            if (composerImpl.c0() || composerImpl.g0() != keyHash) {
                NodeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
            }
            NodeOutlines.materialize(0, content, ComposerUpdater(composerImpl), composerImpl, 2058660585)
            val infoMessageId = 2131951711
            // Bits 7 to 9 of dirty move to bits 10 to 12 and fixed bits are added, so dirty 0x380
            // gives 0x1C00 and then 0x30007C00.
            val flags = ((dirty shl 3) and 0x1c00) or 0x30006000
            AppComponents.appInfoMessage(
                null, 0L, infoMessageId, onInfoIconClicked, "", null, null, false, false, false, false,
                composerImpl, flags, 0, 1507
            )
            val descriptionModifier = androidx.compose.foundation.layout.a_2.m(u_2.d(modifierRoot), Dimens.dp16(), 0.0f, 2)
            val description = StringResources.string(2131952689, composerImpl)
            // The cast throws ClassCastException if the value read under this key is not an
            // AppTypography.
            val typography = ComposeOutlines.currentValue(composerImpl, -1354070345) as AppTypography
            composerImpl.J(false)
            T_2.b(
                description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                typography.paragraphStyle(), composerImpl, 0, 0, 65532
            )
            ThemeHelpers.spacer(composerImpl, u_2.e(modifierRoot, Dimens.dp16()))
            composerImpl.J(false)
            composerImpl.J(true)
            composerImpl.J(false)
            composerImpl.J(false)
        }
    }
}
