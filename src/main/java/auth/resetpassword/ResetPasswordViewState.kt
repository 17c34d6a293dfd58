/*
 * Immutable state of the reset-password screen: token, password, per-field validity, button and
 * loading flags.
 */
package auth.resetpassword

import app.account.Password

data class ResetPasswordViewState(
    val resetToken: String,
    val invalidFields: List<Boolean?>,
    val password: Password,
    val isUpdateButtonEnabled: Boolean,
    val isLoading: Boolean
)
