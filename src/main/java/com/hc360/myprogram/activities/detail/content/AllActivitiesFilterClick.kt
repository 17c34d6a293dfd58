/*
 * Toggles a modal bottom sheet. Each call launches a coroutine in the given scope, because show
 * and hide are suspending calls.
 */
package com.hc360.myprogram.activities.detail.content

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AllActivitiesFilterClick(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // Visibility is read inside the coroutine, when the coroutine starts.
            if (sheetState.isVisible) {
                sheetState.hide()
            } else {
                sheetState.show()
            }
        }
    }
}
