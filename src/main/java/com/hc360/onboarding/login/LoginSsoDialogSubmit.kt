/*
 * Builds the SSO submit handler: it sends SsoLoginRequested to onSubmit, then hides the bottom
 * sheet in a coroutine launched in the given scope.
 */
package com.hc360.onboarding.login

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import login.ui.LoginAction
import login.ui.SsoLoginRequested

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun LoginSsoDialogSubmit(
    onSubmit: (LoginAction) -> Unit,
    scope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
): () -> Unit {
    return {
        // Sent synchronously, before the hide is launched, so the request goes out even if the
        // scope is cancelled before the hide runs.
        onSubmit(
            SsoLoginRequested,
        )
        scope.launch {
            bottomSheetState.hide()
        }
    }
}
