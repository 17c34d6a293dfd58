/*
 * Holds the accessibility description for the phone-number field; as a SemanticsPropertyReceiver
 * function it can be handed to a semantics modifier.
 */
package com.hc360.onboarding.register.content

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal object PhoneNumberSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Set Phone Number"
    }
}
