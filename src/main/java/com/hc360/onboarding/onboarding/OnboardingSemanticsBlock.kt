/*
 * A semantics block that sets the given ConstraintLayout Measurer as the node's designInfoProvider
 * semantics property.
 */
package com.hc360.onboarding.onboarding

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class OnboardingSemanticsBlock(private val scope: Measurer) : (SemanticsPropertyReceiver) -> Unit {
	override fun invoke(semantics: SemanticsPropertyReceiver) {
		semantics.designInfoProvider = scope
	}
}
