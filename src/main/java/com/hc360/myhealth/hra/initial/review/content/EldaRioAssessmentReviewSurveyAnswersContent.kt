/*
 * Draws the survey's answers inside a column scope as a nested column padded horizontally by dp16.
 * The column holds a top spacer, HraCommon.SurveyAnswers for viewState.questions, and a dp32
 * spacer. The column node is set up by hand through the composer: measure policy, node creation or
 * reuse, then properties and key hash, all before any child is emitted. NodeOutlines.endAllGroups
 * closes everything at the end.
 */
package com.hc360.myhealth.hra.initial.review.content

import com.hc360.myhealth.invoke

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import columns.ColumnContent
import com.hc360.myhealth.hra.common.HraCommon
import app.theme.Dimens
import app.eldario.review.EldaRioAssessmentReviewViewState
import layoutoutlines.LayoutOutlines
import nodes.NodeOutlines
import outlines.ComposeOutlines
import runtime.ComposerUpdater
import runtime.UiComposer
import theme.ThemeHelpers
import ui.BaseModifier
import util.ComposeErrors

internal class EldaRioAssessmentReviewSurveyAnswersContent(
    private val viewState: EldaRioAssessmentReviewViewState
) : (ColumnContent, UiComposer, Int) -> Unit {

    override fun invoke(scope: ColumnContent, composer: UiComposer, changed: Int) {
        val composerImpl = composer as d_2
        // The first branch needs bit 16 set, bits 1 and 64 clear in changed, and d0() true: 0x10
        // qualifies, while 0x50 does not.
        if ((changed and 0x51) == 16 && composerImpl.d0()) {
            composerImpl.w0()
        } else {
            e_2.a
            val modifierRoot = BaseModifier.instance
            val modifier = androidx.compose.foundation.layout.a_2.m(u_2.c(modifierRoot), Dimens.dp16(), 0.0f, 2)
            composerImpl.E0(-483455358)
            val measurePolicy = ComposeOutlines.columnMeasurePolicy(c_2.h(), composerImpl, -1323940314)
            val keyHash = composerImpl.X()
            val locals = composerImpl.C()
            val factory = androidx.compose.ui.node.d_2.a()
            val content = androidx.compose.ui.layout.d_2.i(modifier)
            // A null S() ends here with ComposeErrors.invalidApplier and a NullPointerException,
            // before the node is created.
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
            if (composerImpl.c0() || composerImpl.g0() != keyHash) {
                NodeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
            }
            // The top spacer's height is whatever materializeAndSpacing returns, so the content is
            // materialized in the same call that sizes the spacer.
            ThemeHelpers.spacer(
                composerImpl,
                u_2.e(
                    modifierRoot,
                    LayoutOutlines.materializeAndSpacing(0, content, ComposerUpdater(composerImpl), composerImpl, 2058660585)
                )
            )
            HraCommon.SurveyAnswers(viewState.questions, composerImpl, 8)
            ThemeHelpers.spacer(composerImpl, u_2.e(modifierRoot, Dimens.dp32()))
            NodeOutlines.endAllGroups(composerImpl, false, true, false, false)
        }
    }
}
