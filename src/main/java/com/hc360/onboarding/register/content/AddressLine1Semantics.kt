/*
 * Labels the main street-address field for accessibility services; as a receiver function it fits
 * a semantics modifier block.
 */
package com.hc360.onboarding.register.content

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal object AddressLine1Semantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Set Main Street Address"
    }
}
