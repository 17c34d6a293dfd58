/*
 * Builds the email-or-phone change handler: each entered text replaces only the username in the
 * given credentials and is sent on as UpdateCredentials.
 */
package com.hc360.onboarding.login

import androidx.compose.runtime.Composable
import com.hc360.entities.LoginCredentials
import login.ui.LoginAction
import login.ui.UpdateCredentials

@Composable
internal fun LoginContentEmailChange(
    credentials: LoginCredentials,
    interceptor: (LoginAction) -> Unit,
): (String) -> Unit {
    return { emailOrPhone -> interceptor(UpdateCredentials(credentials.copy(username = emailOrPhone))) }
}
