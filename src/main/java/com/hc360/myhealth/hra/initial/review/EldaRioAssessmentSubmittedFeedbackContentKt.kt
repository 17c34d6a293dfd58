package com.hc360.myhealth.hra.initial.review

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material.T_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import columns.ColumnContent
import com.hc360.uicommons.Images
import com.hc360.uicommons.components.AppComponents
import app.theme.Dimens
import layoutoutlines.LayoutOutlines
import nodes.NodeOutlines
import outlines.ComposeOutlines
import app.threading.StringResources
import runtime.ComposerUpdater
import runtime.UiComposer
import shapes.Shapes
import textalign.TextAlignment
import textstyle.TextStyling
import theme.ThemeHelpers
import ui.Alignments
import ui.BaseModifier
import util.ComposeErrors

/**
 * Feedback screen: an image, a centered title and message, and a primary button that calls
 * onButtonClick, laid out in a scrollable column inside a full-screen column.
 */
fun EldaRioAssessmentSubmittedFeedbackContent(changed: Int, composer: UiComposer, onButtonClick: () -> Unit) {
    val composerImpl = composer as d_2
    composerImpl.F0(-14957403)
    // When changed has none of the bits in mask 0xe, dirty becomes 4 if t(onButtonClick) is true,
    // else 2. For example, changed=0 with t false gives dirty=2.
    val dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.t(onButtonClick)) 4 else 2) or changed
    } else {
        changed
    }
    // Only dirty=2 in these bits (2 and 0xb == 2), together with d0() true, leads to w0() instead
    // of the body. Any other value runs the body.
    if ((dirty and 0xb) == 2 && composerImpl.d0()) {
        composerImpl.w0()
    } else {
        e_2.a
        val modifierRoot = BaseModifier.instance
        val screenModifier = u_2.c(
            androidx.compose.foundation.e_2.d(
                modifierRoot,
                ThemeHelpers.colors(composerImpl).background(),
                Shapes.rectangle()
            )
        )

        // Outer column filling the screen
        composerImpl.E0(-483455358)
        val outerPolicy = ComposeOutlines.columnMeasurePolicy(c_2.h(), composerImpl, -1323940314)
        val outerKeyHash = composerImpl.X()
        val outerLocals = composerImpl.C()
        val outerFactory = androidx.compose.ui.node.d_2.a()
        val outerContent = androidx.compose.ui.layout.d_2.i(screenModifier)
        // With no S(), invalidApplier runs and the NPE ends the call before any node is started.
        if (composerImpl.S() == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.H0()
        if (composerImpl.c0()) {
            composerImpl.B(outerFactory)
        } else {
            composerImpl.T0()
        }
        val outerKeyHashSetter = NodeOutlines.setNodeProperties(composerImpl, outerPolicy, composerImpl, outerLocals)
        // The key hash is written when c0() is true or the stored g0() value differs, so an
        // unchanged hash costs no write.
        if (composerImpl.c0() || composerImpl.g0() != outerKeyHash) {
            NodeOutlines.updateCompositeKeyHash(outerKeyHash, composerImpl, outerKeyHash, outerKeyHashSetter)
        }
        NodeOutlines.materialize(0, outerContent, ComposerUpdater(composerImpl), composerImpl, 2058660585)

        // Inner scrollable column, centered horizontally
        val columnScope = ColumnContent.instance
        val arrangement = c_2.b()
        val alignment = Alignments.centerHorizontally()
        // screenModifier, which carries the background colour, goes on the outer column only. The
        // inner column starts again from modifierRoot.
        val scrollModifier = columnScope.fill(
            androidx.compose.foundation.e_2.m(
                androidx.compose.foundation.layout.a_2.m(modifierRoot, Dimens.dp32(), 0.0f, 2),
                androidx.compose.foundation.e_2.l(composerImpl)
            ),
            true
        )
        // The inner column opens both keys by hand, while the outer column passes -1323940314 to
        // columnMeasurePolicy instead of calling E0 with it.
        composerImpl.E0(-483455358)
        val innerPolicy = i_2.a(arrangement, alignment, composerImpl)
        composerImpl.E0(-1323940314)
        val innerKeyHash = composerImpl.X()
        val innerLocals = composerImpl.C()
        val innerFactory = androidx.compose.ui.node.d_2.a()
        val innerContent = androidx.compose.ui.layout.d_2.i(scrollModifier)
        if (composerImpl.S() == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.H0()
        if (composerImpl.c0()) {
            composerImpl.B(innerFactory)
        } else {
            composerImpl.T0()
        }
        val innerKeyHashSetter = NodeOutlines.setNodeProperties(composerImpl, innerPolicy, composerImpl, innerLocals)
        if (composerImpl.c0() || composerImpl.g0() != innerKeyHash) {
            NodeOutlines.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, innerKeyHashSetter)
        }
        NodeOutlines.materialize(0, innerContent, ComposerUpdater(composerImpl), composerImpl, 2058660585)

        Images.appImage(
            2131230826,
            androidx.compose.foundation.layout.a_2.d(u_2.d(modifierRoot), 1.0f),
            null,
            composerImpl,
            48,
            4
        )

        val titleModifier = ComposeOutlines.textModifier(modifierRoot, composerImpl, modifierRoot)
        val titleAlign = TextAlignment.center()
        val titleStyle = TextStyling.copyWithColor(
            ThemeHelpers.typography(composerImpl).titleStyle(),
            ThemeHelpers.colors(composerImpl).onBackground(),
            0L, null, null, 0L, null, null, 0L, null,
            16777214
        )
        // Title and message are built the same way: both are centered and use onBackground colour.
        // Only the typography style and string differ.
        T_2.b(
            StringResources.string(2131951873, composerImpl), titleModifier, 0L, 0L, null, null, null, 0L, null,
            TextAlignment(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0, 65020
        )

        val messageModifier = ComposeOutlines.textModifier(modifierRoot, composerImpl, modifierRoot)
        val messageAlign = TextAlignment.center()
        val messageStyle = TextStyling.copyWithColor(
            ThemeHelpers.typography(composerImpl).bodyStyle(),
            ThemeHelpers.colors(composerImpl).onBackground(),
            0L, null, null, 0L, null, null, 0L, null,
            16777214
        )
        T_2.b(
            StringResources.string(2131952816, composerImpl), messageModifier, 0L, 0L, null, null, null, 0L, null,
            TextAlignment(messageAlign), 0L, 0, false, 0, 0, null, messageStyle, composerImpl, 48, 0, 65020
        )

        // shl 21 moves the onButtonClick bits of dirty (mask 0xe) to bits 22–24. For example,
        // dirty=4 gives 0x800000, which or 0x30 makes 0x800030.
        AppComponents.appPrimaryButton(
            u_2.d(
                androidx.compose.foundation.layout.a_2.l(
                    modifierRoot,
                    LayoutOutlines.endGroupsAndSpacing(composerImpl, false, true, false, false),
                    Dimens.dp32()
                )
            ),
            true, 2131952174, null, null, false, false,
            onButtonClick, composerImpl, ((dirty shl 21) and 0x1c00000) or 0x30, 120
        )
        composerImpl.J(false)
        NodeOutlines.endGroups(composerImpl, true, false, false)
    }
    // Lets the runtime restart this content with the same arguments
    composerImpl.O()?.F(EldaRioAssessmentSubmittedFeedbackContentUpdate(onButtonClick, changed))
}
