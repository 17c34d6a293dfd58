/*
 * Sets a fixed English content description read by accessibility services for the restart button.
 */
package com.hc360.pathway.quiz

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal val NotPassedQuizFragmentRestartSemantics: SemanticsPropertyReceiver.() -> Unit  = {
    contentDescription = "Restart Pathway"
}
