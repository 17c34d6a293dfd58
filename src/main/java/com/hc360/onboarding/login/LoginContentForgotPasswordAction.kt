/*
 * Builds the forgot-password click handler, which selects the forgot-password dialog and then
 * toggles the bottom sheet in a coroutine in the given scope.
 */
package com.hc360.onboarding.login

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun LoginContentForgotPasswordAction(
    dialogState: MutableState<DialogType>,
    scope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
): () -> Unit {
    return {
        // Set before the sheet moves, so sheet content that reads dialogState shows the
        // forgot-password dialog.
        dialogState.value = DialogType.FORGOT_PASSWORD
        scope.launch {
            bottomSheetState.toggleBottomSheet()
        }
    }
}
