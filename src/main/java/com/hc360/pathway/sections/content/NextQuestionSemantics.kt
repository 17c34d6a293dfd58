/*
 * Supplies the accessibility content description for the next-question control in Compose
 * semantics.
 */
package com.hc360.pathway.sections.content

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal val NextQuestionSemantics: SemanticsPropertyReceiver.() -> Unit =
    { contentDescription = "Next Question" }
