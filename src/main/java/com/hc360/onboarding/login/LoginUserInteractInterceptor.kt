/*
 * Builds the handler that sits between user actions and onEvent; it passes every action on and
 * adds side effects in two cases. UpdateCredentials also stores its credentials in
 * credentialsState. LoginEvent.Login later reads that state to save the username and password to
 * the system credential store before it forwards the action.
 */
package com.hc360.onboarding.login

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.credentials.CredentialManager
import com.hc360.entities.LoginCredentials
import com.hc360.onboarding.utils.SystemCredentialManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import login.ui.LoginAction
import login.ui.LoginEvent
import login.ui.UpdateCredentials

@Composable
internal fun LoginUserInteractInterceptor(
    scope: CoroutineScope,
    credentialsState: MutableState<LoginCredentials?>,
    onEvent: (LoginAction) -> Unit,
    context: Context,
    credentialManager: CredentialManager
): (userInteract: LoginAction) -> Unit {
    return { userInteract: LoginAction ->
        if (userInteract == LoginEvent.Login) {
            // Stores the entered credentials in the system before the login is submitted.
            scope.launch {
                // Both are null while credentialsState holds null, and they are passed to
                // saveCredentialsToSystem as they are.
                val username = credentialsState.value?.username
                val password = credentialsState.value?.password

                SystemCredentialManager.saveCredentialsToSystem(
                    context, credentialManager, username, password
                )
                // Forwarded inside the coroutine only after the save call returns, so Login
                // reaches onEvent later than the click itself.
                onEvent(userInteract)
            }
        } else if (userInteract is UpdateCredentials) {
            // Stored before forwarding, so a Login that follows reads the latest username and
            // password.
            credentialsState.value = userInteract.credentials
            onEvent(userInteract)
        } else {
            onEvent(userInteract)
        }
    }
}
