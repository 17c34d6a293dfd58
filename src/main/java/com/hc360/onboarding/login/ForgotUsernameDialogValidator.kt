/*
 * Accepts a null username or any non-empty one; only an empty string fails.
 */
package com.hc360.onboarding.login

private class ForgotUsernameDialogValidator : Function1<String?, Boolean> {
    override fun invoke(username: String?): Boolean {
        return username == null || username.length > 0
    }
}
