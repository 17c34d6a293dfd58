/*
 * Wraps the submitted text in a ForgotPasswordClicked action and hands that action to onEvent.
 */
package com.hc360.onboarding.login

import login.ui.ForgotPasswordClicked
import login.ui.LoginAction
import login.ui.LoginEvent

private class ForgotPasswordInputHandler(
    private val onEvent: (LoginAction) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(input: String) {
        onEvent.invoke(ForgotPasswordClicked(input))
    }
}
