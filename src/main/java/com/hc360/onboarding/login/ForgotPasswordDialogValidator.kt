/*
 * Accepts a null password or any non-empty one; only an empty string fails.
 */
package com.hc360.onboarding.login

private class ForgotPasswordDialogValidator : Function1<String?, Boolean> {
    override fun invoke(password: String?): Boolean {
        return password == null || password.length > 0
    }
}
