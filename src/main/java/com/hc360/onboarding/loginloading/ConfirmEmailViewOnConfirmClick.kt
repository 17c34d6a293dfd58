package com.hc360.onboarding.loginloading

import loginflow.LoginLoadingUserInteract
import loginflow.RetryLogin

/**
 * Function object that reports the email confirmation as RetryLogin, so callers pass no argument.
 */
class ConfirmEmailViewOnConfirmClick(
    private val onConfirm: (LoginLoadingUserInteract) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onConfirm(RetryLogin)
    }
}
