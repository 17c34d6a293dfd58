/*
 * Handles password edits in two ways: the class forwards each string to onValueChange, and the
 * composable builds a handler that sends UpdateCredentials through interceptor.
 */
package com.hc360.onboarding.login

import androidx.compose.runtime.Composable
import com.hc360.entities.LoginCredentials
import login.ui.LoginAction
import login.ui.UpdateCredentials

private class LoginContentPasswordChange(
    private val onValueChange: (String) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onValueChange.invoke(it)
    }
}

@Composable
internal fun LoginContentPasswordChange(
    credentials: LoginCredentials,
    interceptor: (LoginAction) -> Unit,
): (String) -> Unit {
    // copy replaces only password, keeping the other values from the credentials captured when
    // this handler was built.
    return { password -> interceptor(UpdateCredentials(credentials.copy(password = password))) }
}
