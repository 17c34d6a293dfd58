/*
 * Draws the review screen's submit button at full width with dp16 padding, passing
 * viewState.isLoading and whether scrollState has reached the bottom. Its click action is an
 * EldaRioAssessmentReviewSubmitAction kept in the composer slot, so every click sends Submit to
 * onUserInteract.
 */
package com.hc360.myhealth.hra.initial.review.content

import com.hc360.myhealth.invoke

import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.w_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import com.hc360.uicommons.components.AppComponents
import com.hc360.uicommons.extensions.ScrollExtensions
import app.theme.Dimens
import app.eldario.review.EldaRioAssessmentReviewEvent
import app.eldario.review.EldaRioAssessmentReviewViewState
import runtime.ComposerSlots
import runtime.UiComposer
import ui.BaseModifier

internal class EldaRioAssessmentReviewSubmitButtonContent(
    private val viewState: EldaRioAssessmentReviewViewState,
    private val scrollState: w_2,
    private val onUserInteract: (EldaRioAssessmentReviewEvent) -> Unit,
    changed: Int
) : (UiComposer, Int) -> Unit {

    override fun invoke(composer: UiComposer, changed: Int) {
        val composerImpl = composer as d_2
        // The first branch runs only when, of the bits in 0xb, just bit 1 is set and d0() is true:
        // changed 2 or 6 qualifies, while 3 does not.
        if ((changed and 0xb) == 2 && composerImpl.d0()) {
            composerImpl.w0()
        } else {
            e_2.a
            val isLoading = viewState.isLoading
            val scrolledToBottom = ScrollExtensions.isScrolledToBottom(scrollState, composer)
            val modifier = androidx.compose.foundation.layout.a_2.k(u_2.d(BaseModifier.instance), Dimens.dp16())
            val textId = 2131952783
            composerImpl.E0(1157296644)
            val onUserInteract = onUserInteract
            val callbackChanged = composerImpl.r(onUserInteract)
            var action = composerImpl.g0()
            // Reuse the remembered click action unless the callback changed
            if (callbackChanged || action === ComposerSlots.empty()) {
                action = EldaRioAssessmentReviewSubmitAction(onUserInteract)
                composerImpl.R0(action)
            }
            composerImpl.J(false)
            // The cast relies on the slot holding the action stored above.
            @Suppress("UNCHECKED_CAST")
            AppComponents.appPrimaryButton(
                modifier, false, textId, null, null, isLoading, scrolledToBottom,
                action as () -> Unit, composerImpl, 0, 26
            )
        }
    }
}
