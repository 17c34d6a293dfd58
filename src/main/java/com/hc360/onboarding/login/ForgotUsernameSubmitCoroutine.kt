package com.hc360.onboarding.login

import androidx.compose.material.z_2
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body launched by ForgotUsernameClickHandler. It does nothing but call l() on the
 * captured sheet state.
 */
internal class ForgotUsernameSubmitCoroutine(
    private val sheetState: z_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.l()
    }
}
