/*
 * Click handler that launches ForgotPasswordSubmitCoroutine in the captured scope, and that
 * coroutine hides the sheet.
 */
package com.hc360.onboarding.login

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
private class ForgotPasswordClickHandler(
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
) : Function0<Unit> {
    override fun invoke() {
        // launch returns at once, so invoke does not wait for the sheet to finish hiding.
        scope.launch(block = ForgotPasswordSubmitCoroutine(sheetState))
    }
}
