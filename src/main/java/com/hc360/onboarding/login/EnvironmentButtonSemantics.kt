/*
 * Semantics block that gives the environment selection button a fixed content description for
 * accessibility services and tests.
 */
package com.hc360.onboarding.login

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private object EnvironmentButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics.contentDescription = "Set Environment Button"
  }
}
