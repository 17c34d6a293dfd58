/*
 * A shared callback that does nothing when invoked, for places that need a no-op.
 */
package com.hc360.myhealth.hra.initial.review.content

internal object EldaRioAssessmentReviewContentEmptyLambda : () -> Unit {
    override fun invoke() {
    }
}
