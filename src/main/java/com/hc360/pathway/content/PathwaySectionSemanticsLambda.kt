/*
 * Labels a semantics node with the pathway's title followed by the word Pathway. For example, the
 * title Sleep gives "Sleep Pathway".
 */
package com.hc360.pathway.content

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.hc360.entities.PathwayDetails

/**
 * Semantics lambda from [PathwaySection].
 */
internal class PathwaySectionSemanticsLambda(val details: PathwayDetails): (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "${details.title} Pathway"
    }
}
