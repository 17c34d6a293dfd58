package auth.resetpassword

import app.account.Password

/**
 * Interaction carrying the new password entered during a password reset.
 */
data class PasswordUpdated(
    val password: Password
) : ResetPasswordInteraction()
