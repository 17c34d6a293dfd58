/*
 * Semantics block that gives the company code input a fixed content description, so screen readers
 * and tests can find it.
 */
package com.hc360.onboarding.login

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private object CompanyCodeFieldSemantics : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics.contentDescription = "Enter Company Code"
  }
}
