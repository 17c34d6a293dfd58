/*
 * Sends the SubmitClicked interaction to the callback each time it is invoked, without any field
 * values.
 */
package com.hc360.onboarding.reset

import auth.resetpassword.ResetPasswordInteraction
import auth.resetpassword.SubmitClicked

internal class SubmitClickHandler(
    private val callback: (ResetPasswordInteraction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback(SubmitClicked)
    }
}
