/*
 * Stores a username and password pair in the system credential store through CredentialManager,
 * logging failures instead of throwing them while still honouring coroutine cancellation.
 */
package com.hc360.onboarding.utils

import android.content.Context
import android.util.Log
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

object SystemCredentialManager {
    suspend fun saveCredentialsToSystem(
        context: Context,
        credentialManager: CredentialManager,
        username: String?,
        password: String?
    ) {
        // Nothing is saved when either value is null or empty.
        if (username.isNullOrEmpty() || password.isNullOrEmpty()) return
        try {
            credentialManager.createCredential(
                context = context,
                request = CreatePasswordRequest(
                    id = username,
                    password = password
                )
            )
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a subclass of CancellationException, so it has to be
            // caught first to be logged rather than rethrown.
            Log.e("credentials", "Couldn't save the login credentials", e)
        } catch (e: CancellationException) {
            // Other cancellations are rethrown so that the calling coroutine still stops.
            throw e
        } catch (e: Throwable) {
            // Any other Throwable is only logged, and the function returns normally.
            Log.e("credentials", "Couldn't save the login credentials", e)
        }
    }
}
