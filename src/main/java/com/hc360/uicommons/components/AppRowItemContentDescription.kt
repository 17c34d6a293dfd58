package com.hc360.uicommons.components

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Applies the given text to the cleared semantics of the row.
 */
private class AppRowItemContentDescription(
    private val description: String
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * The description is fixed at construction; new text needs a new instance.
     */
    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {
        clearAndSetSemantics.contentDescription = description
    }
}
