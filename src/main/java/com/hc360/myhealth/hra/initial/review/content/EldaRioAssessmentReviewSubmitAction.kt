/*
 * A click callback that sends Submit to onUserInteract on each call, so one instance can be stored
 * and reused across recompositions.
 */
package com.hc360.myhealth.hra.initial.review.content

import app.eldario.review.EldaRioAssessmentReviewEvent

internal class EldaRioAssessmentReviewSubmitAction(
    private val onUserInteract: (EldaRioAssessmentReviewEvent) -> Unit
) : () -> Unit {

    override fun invoke() {
        onUserInteract(EldaRioAssessmentReviewEvent.Submit)
    }
}
