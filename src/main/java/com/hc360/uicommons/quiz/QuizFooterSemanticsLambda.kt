/*
 * Semantics block for the quiz footer button. It sets the accessibility content description to a
 * finish label or a next label, chosen by isFinish.
 */
package com.hc360.uicommons.quiz

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class QuizFooterSemanticsLambda(private val isFinish: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override            operator fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription =
            if (isFinish) "Finish Button on Quiz" else "Next Button on Quiz"
    }
}
