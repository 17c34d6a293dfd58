/*
 * Works as a click handler: on each call it builds an ActionEldaRioAssessmentIntroFragment for the
 * stored assessment id and passes it to the navigation callback.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.navigation.NavDirections
import app.nav.args.ActionEldaRioAssessmentIntroFragment
import java.util.UUID

internal class NotSubmittedIntroAction(
    private val onAction: (NavDirections) -> Unit,
    private val assessmentId: UUID
) : () -> Unit {
    override fun invoke() {
        onAction(
            ActionEldaRioAssessmentIntroFragment(
                assessmentId
            )
        )
    }
}
