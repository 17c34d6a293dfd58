/*
 * Handles back presses on the delete-account screen. A visible sheet is hidden first, on the given
 * coroutine scope because hide suspends; only once the sheet is gone does back disable this
 * callback and navigate up from the fragment.
 */
package com.hc360.profile.settings.deleteaccount

import androidx.activity.OnBackPressedCallback
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class DeleteAccountBackCallback(
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val fragment: DeleteAccountFragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when {
            sheetState.isVisible -> {
                scope.launch {
                    sheetState.hide()
                }
            }

            isEnabled -> {
                isEnabled = false
                fragment.findNavController().navigateUp()
            }
        }
    }
}
