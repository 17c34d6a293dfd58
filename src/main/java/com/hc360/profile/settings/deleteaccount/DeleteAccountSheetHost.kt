/*
 * Stores the view state, sheet state and both callbacks, then hands them unchanged to
 * DeleteAccount each time it is composed, so the whole delete-account screen can be passed around
 * as one composable value.
 */
package com.hc360.profile.settings.deleteaccount

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.deleteaccount.DeleteAccountEvent
import app.deleteaccount.DeleteAccountViewState

/**
 * Calls [DeleteAccount] with the stored arguments.
 */
class DeleteAccountSheetHost(
    private val sheetConfig: DeleteAccountViewState,
    private val sheetState: ModalBottomSheetState,
    private val onConfirm: (DeleteAccountEvent) -> Unit,
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        DeleteAccount(
            viewState = sheetConfig,
            bottomSheetState = sheetState,
            onConfirm = onConfirm,
            onDismiss = onDismiss
        )
    }


}
