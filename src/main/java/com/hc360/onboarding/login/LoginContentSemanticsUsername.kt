/*
 * Sets the username field's accessibility content description to a fixed English phrase rather
 * than a string resource.
 */
package com.hc360.onboarding.login

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private class LoginContentSemanticsUsername : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Enter Username"
    }
}
