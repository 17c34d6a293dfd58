package com.hc360.onboarding.login

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body launched by ForgotUsernameClickHandler. It does nothing but call hide() on the
 * captured sheet state.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class ForgotUsernameSubmitCoroutine(
    private val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
