/*
 * Turns each edit of the confirmation field into a PasswordUpdated interaction, built from a copy
 * of the held Password, and hands it to the callback.
 */
package com.hc360.onboarding.reset

import app.account.Password
import auth.resetpassword.PasswordUpdated
import auth.resetpassword.ResetPasswordInteraction

internal class ConfirmPasswordChangeHandler(
    private val callback: (ResetPasswordInteraction) -> Unit,
    private val state: Password,
) : (String) -> Unit {
    override fun invoke(value: String) {
        PasswordUpdated(state.copy(confirmNew = value)).run(callback)
    }
}
