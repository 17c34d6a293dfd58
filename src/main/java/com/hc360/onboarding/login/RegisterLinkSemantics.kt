/*
 * Semantics block that gives the register link a fixed content description for screen readers and
 * tests.
 */
package com.hc360.onboarding.login

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private object RegisterLinkSemantics : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics.contentDescription = "Register Link"
  }
}
