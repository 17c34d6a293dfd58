package com.hc360.myprogram.pathways.detail.content

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnFilterClick(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    /**
     * The sheet change runs in a coroutine launched on scope, so invoke returns before it
     * completes.
     */
    override fun invoke() {
        // Toggles the sheet: closes it when it is visible, otherwise opens it
        scope.launch {
            if (sheetState.isVisible)
                sheetState.hide()
            else
                sheetState.show()
        }
    }
}
