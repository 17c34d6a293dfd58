package com.hc360.uicommons.components

import o0.i_2
import o0.n_2

/**
 * Applies the given text to the cleared semantics of the row.
 */
private class AppRowItemContentDescription(
    private val description: String
) : (i_2) -> Unit {
    /**
     * The description is fixed at construction; new text needs a new instance.
     */
    override fun invoke(clearAndSetSemantics: i_2) {
        n_2.d(clearAndSetSemantics, description)
    }
}
