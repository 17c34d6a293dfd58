/*
 * Runs when a bottom sheet is confirmed. If the date-picker sheet is open, it first sends the
 * picked birth date to the user-verification screen as an update, then always asks for the sheet
 * to close. The picked date comes from a Ref that the sheet's date wheels write into.
 */
package com.hc360.onboarding.register

import app.onboarding.register.RegisterAction
import app.onboarding.register.RegisterUpdate
import app.onboarding.register.RegisterViewState
import app.onboarding.register.SimpleInteraction
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import java.util.Date

internal class ScreenContentDateConfirmLambda(
    private val viewState: RegisterViewState,
    private val selectedDate: Ref.ObjectRef<Date>,
    private val onUserInteract: (RegisterAction) -> Unit
) :
    Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        // Store the picked birth date before the sheet is dismissed
        if (viewState.bottomSheetType == BottomSheetTypes.DATE_PICKER_WHEELS) {
            // Date.time gives milliseconds since the epoch. That Long is what is stored as
            // dateOfBirth in a copied credentials object; the original view state is left
            // unchanged.
            val newCredentials = viewState.credentials.copy(dateOfBirth = selectedDate.element.time)
            val registerViewState = viewState.copy(credentials = newCredentials)
            // The update names USER_VERIFICATION as its target and carries the whole modified view
            // state.
            onUserInteract(RegisterUpdate(RegisterScreen.USER_VERIFICATION, registerViewState))
        }
        // Runs for every sheet type, including NONE. Because it comes after the update, the date
        // is sent before the close request.
        onUserInteract(SimpleInteraction.CLOSE_BOTTOM_SHEET)
    }
}
