/*
 * Captures the arguments of one ForgotUsernameDialog call, so invoke can call it again with the
 * Composer it receives.
 */
package com.hc360.onboarding.login

import androidx.compose.material.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import login.ui.LoginEvent

private class ForgotUsernameDialogWrapper(
    private val sheetState: z_2,
    private val onEvent: (LoginEvent) -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    // Runs the composable again with the captured arguments on recomposition
    override fun invoke(composer: Composer, force: Int) {
        // changed gets its lowest bit set before updateChangedFlags; for example, 4 becomes 5.
        ForgotUsernameDialog(
            sheetState,
            onEvent,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
