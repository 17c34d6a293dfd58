/*
 * Compose semantics block that gives the registration button a fixed content description for
 * screen readers and UI tests.
 */
package com.hc360.onboarding.login

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private object BeginRegistrationSemantics : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics.contentDescription = "Begin Registration Button"
  }
}
