/*
 * Gives the zip field its accessibility description; the object is stateless and fits a semantics
 * modifier block.
 */
package com.hc360.onboarding.register.content

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal object ZipSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Set Zip Code"
    }
}
