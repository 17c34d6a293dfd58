/*
 * Supplies the accessibility content description for the previous-question control in Compose
 * semantics.
 */
package com.hc360.pathway.sections.content

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal val PreviousQuestionSemantics: SemanticsPropertyReceiver.() -> Unit = { contentDescription = "Previous Question" }
