/*
 * Turns each edit of the new-password field into a PasswordUpdated interaction, built from a copy
 * of the held Password with only the new value replaced, and hands it to the callback.
 */
package com.hc360.onboarding.reset

import app.account.Password
import auth.resetpassword.PasswordUpdated
import auth.resetpassword.ResetPasswordInteraction

internal class NewPasswordChangeHandler(
    private val callback: (ResetPasswordInteraction) -> Unit,
    private val state: Password,
) : (String) -> Unit {
    override fun invoke(value: String) {
        PasswordUpdated(state.copy(new = value)).run(callback)
    }
}
