/*
 * Describes the state field to accessibility services as a dropdown menu, through a stateless
 * receiver function for a semantics modifier.
 */
package com.hc360.onboarding.register.content

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal object StateSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Set State Dropdown Menu"
    }
}
