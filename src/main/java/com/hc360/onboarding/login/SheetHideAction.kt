package com.hc360.onboarding.login

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

// Hides the bottom sheet when a back press is handled.
@OptIn(ExperimentalMaterialApi::class)
class SheetHideAction(
    private val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs in the caller's coroutine and completes once the sheet state call returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
