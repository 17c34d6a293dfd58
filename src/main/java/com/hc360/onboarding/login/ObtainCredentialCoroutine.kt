/*
 * Asks the Credential Manager for a saved password credential. When a PasswordCredential comes
 * back, it sends its id and password as UpdateCredentials, followed by a login event. Other
 * failures are logged rather than thrown, except a cancellation that is not a timeout, which
 * propagates. Afterwards it sets hasAskedToAutoFill to true.
 */
package com.hc360.onboarding.login

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential
import com.hc360.entities.LoginCredentials
import login.ui.LoginAction
import login.ui.LoginEvent
import login.ui.UpdateCredentials
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException

private class ObtainCredentialCoroutine(
    private val credentialManager: CredentialManager,
    private val context: Context,
    private val onEvent: (LoginAction) -> Unit,
    private val hasAskedToAutoFill: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The request carries only a password option.
        val request = GetCredentialRequest(listOf(GetPasswordOption()))
        // A timeout counts as a failure; any other cancellation is passed on
        val result: Result<GetCredentialResponse> = try {
            Result.success(credentialManager.getCredential(context, request))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess { response ->
            val credential = response.credential
            // A credential of any other type sends no events and is only logged.
            val castCredentials = credential as? PasswordCredential
            if (castCredentials != null) {
                val event = UpdateCredentials(
                    LoginCredentials(
                        castCredentials.id,
                        castCredentials.password
                    )
                )
                onEvent.invoke(event)
                // UpdateCredentials is always sent before the login.
                onEvent.invoke(LoginEvent.Login)
            } else {
                Log.e("credentials", "Credentials incompatible type", NullPointerException())
            }
        }
        // Both a failed request and a rethrow-free error end up logged here.
        val error = result.exceptionOrNull()
        if (error != null) {
            Log.e("credentials", "Get Credentials issue", error)
        }
        // Skipped when a cancellation is rethrown, so the flag then keeps its earlier value.
        hasAskedToAutoFill.value = true
    }
}
