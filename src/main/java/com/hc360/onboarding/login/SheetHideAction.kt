package com.hc360.onboarding.login

import androidx.compose.material.z_2
import kotlinx.coroutines.CoroutineScope

// Hides the bottom sheet when a back press is handled.
class SheetHideAction(
    private val sheetState: z_2,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs in the caller's coroutine and completes once the sheet state call returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.l()
    }
}
