/*
 * Carries the assessment id and navigation callback into NotSubmitted, putting off that call until
 * invoke runs during composition.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable
import androidx.navigation.NavDirections
import java.util.UUID

internal class NotSubmittedContent(
    private val assessmentId: UUID,
    private val onAction: (NavDirections) -> Unit
) {
    @Composable
    operator fun invoke() {
        NotSubmitted(assessmentId, onAction)
    }
}
