package com.hc360.profile.settings.deleteaccount

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.deleteaccount.DeleteAccountViewState

/**
 * Handles side effects associated with the delete account sheet.
 *
 * @param sheetConfig Represents the current configuration of the delete account sheet.
 * @param keyboardController Hidden when the sheet type has sheet content.
 * @param sheetState Represents the state of the bottom sheet.
 */
suspend fun DeleteAccountSheetEffect(
    sheetConfig: DeleteAccountViewState,
    keyboardController: SoftwareKeyboardController?,
    sheetState: ModalBottomSheetState
) {
    // Only the three sheet types that have content trigger this. Any other type leaves the
    // keyboard and sheetState alone.
    when (sheetConfig.bottomSheetType) {
        BottomSheetTypes.DATE_PICKER_WHEELS,
        BottomSheetTypes.CONFIRM_DELETE_ACCOUNT,
        BottomSheetTypes.DELETE_ACCOUNT_FAILED -> {
            // Hidden before show() is called. A null controller skips only this step.
            keyboardController?.hide()
            sheetState.show()
        }
        else -> Unit
    }
}
