/*
 * Semantics block that sets the receiving node's content description to a fixed label read by
 * accessibility services.
 */
package com.hc360.profile.content

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object MyInterestsSemanticsBlock : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(`$this$semantics`: SemanticsPropertyReceiver) {
    `$this$semantics`.contentDescription = "My Interests"
    return
  }
}
