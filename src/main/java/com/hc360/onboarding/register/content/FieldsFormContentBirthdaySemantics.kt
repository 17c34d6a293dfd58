/*
 * Sets the content description "Enter Birthday" on the semantics receiver it is applied to.
 */
package com.hc360.onboarding.register.content

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal object FieldsFormContentBirthdaySemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = "Enter Birthday"
    }
}
