/*
 * Gives the secondary street-address field an accessibility description that also says the field
 * is optional; the object holds no state.
 */
package com.hc360.onboarding.register.content

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal object AddressLine2Semantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Set Secondary Street Address Optional"
    }
}
