/*
 * Wraps the submitted text in a ForgotUsernameClicked action and hands that action to onEvent.
 */
package com.hc360.onboarding.login

import login.ui.ForgotUsernameClicked
import login.ui.LoginAction
import login.ui.LoginEvent

private class ForgotUsernameInputHandler(
    private val onEvent: (LoginAction) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(input: String) {
        onEvent.invoke(ForgotUsernameClicked(input))
    }
}
