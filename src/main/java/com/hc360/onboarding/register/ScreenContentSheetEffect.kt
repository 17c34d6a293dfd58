/*
 * Suspending effect that reacts to the view state's bottom-sheet type. For each of the three real
 * sheet types it hides the software keyboard and then hides the modal sheet; for NONE it does
 * nothing.
 */
package com.hc360.onboarding.register

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.onboarding.register.RegisterViewState

suspend fun ScreenContentSheetEffect(
    viewState: RegisterViewState,
    keyboardController: SoftwareKeyboardController?,
    sheetState: ModalBottomSheetState
) {
    // The when covers every BottomSheetTypes entry shown, so adding a type means deciding here
    // whether it hides the sheet.
    when (viewState.bottomSheetType) {
        BottomSheetTypes.CENSUS_FORGOT_DATA,
        BottomSheetTypes.DATE_PICKER_WHEELS,
        BottomSheetTypes.CENSUS_USER_CONFLICT -> {
            keyboardController?.hide()
            // hide is a suspending call, so the effect does not return until the sheet has been
            // hidden. The keyboard is already dismissed by then.
            sheetState.hide()
        }
        BottomSheetTypes.NONE -> {
            // Do nothing
        }
    }
}
