package com.hc360.onboarding.login

import androidx.compose.material.z_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun LoginContentForgotPasswordAction(
    dialogState: MutableState<DialogType>,
    scope: CoroutineScope,
    bottomSheetState: z_2,
): () -> Unit {
    return {
        // Set before the launch, so the sheet content already reads FORGOT_PASSWORD when the sheet
        // call runs.
        dialogState.value = DialogType.FORGOT_PASSWORD
        scope.launch {
            bottomSheetState.toggleBottomSheet()
        }
    }
}
