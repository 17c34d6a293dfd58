/*
 * Runs EldaRioAssessmentReviewContent again with the captured state and callbacks, ignoring the
 * flags the composer passes in.
 */
package com.hc360.myhealth.hra.initial.review.content

import app.eldario.review.EldaRioAssessmentReviewEvent
import app.eldario.review.EldaRioAssessmentReviewViewState
import runtime.ChangedFlags
import runtime.UiComposer

internal class EldaRioAssessmentReviewContentWrapper(
    private val viewState: EldaRioAssessmentReviewViewState,
    private val onUserInteract: (EldaRioAssessmentReviewEvent) -> Unit,
    private val onInfoIconClicked: () -> Unit,
    private val changed: Int
) : (UiComposer, Int) -> Unit {

    override fun invoke(composer: UiComposer, flags: Int) {
        // The captured value has its lowest bit forced on before ChangedFlags.update, so 0 becomes
        // 1 and 6 becomes 7.
        val updatedFlags = ChangedFlags.update(changed or 1)
        EldaRioAssessmentReviewContent(viewState, onUserInteract, onInfoIconClicked, composer, updatedFlags)
    }
}
