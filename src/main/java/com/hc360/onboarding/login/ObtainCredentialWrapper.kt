/*
 * Captures the arguments of one LaunchObtainCredentialAndMaybeLogin call, so invoke can call it
 * again with the Composer it receives.
 */
package com.hc360.onboarding.login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.credentials.CredentialManager
import login.ui.LoginEvent

private class ObtainCredentialWrapper(
    private val credentialManager: CredentialManager,
    private val onEvent: (LoginEvent) -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    // Runs the composable again with the captured arguments on recomposition
    override fun invoke(composer: Composer, force: Int) {
        // changed gets its lowest bit set before updateChangedFlags; for example, 2 becomes 3
        // while the other bits are kept.
        LaunchObtainCredentialAndMaybeLogin(
            credentialManager,
            onEvent,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
