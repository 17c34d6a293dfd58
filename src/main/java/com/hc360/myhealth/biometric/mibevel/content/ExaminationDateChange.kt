package com.hc360.myhealth.biometric.mibevel.content

import app.account.MibeVel
import androidx.compose.ui.focus.FocusManager as FocusRequestable
import mibevel.MibeVelViewState
import java.util.Date

private class ExaminationDateChange(
    private val formRegistry: FocusRequestable,
    private val formState: MibeVelViewState,
    private val onUpdate: (MibeVel) -> Unit,
) : (Date) -> Unit {
    override fun invoke(updatedDate: Date) {
        formRegistry.clearFocusSafely()
        // The !! throws when mibeVel is null. Only the update date changes, and all other
        // fields are copied as they are.
        dispatchExaminationUpdate(
            formState, onUpdate,
            formState.mibeVel!!.copy(updateDate = updatedDate)
        )
    }
}
