package com.hc360.myhealth.biometric.mibevel.content

import androidx.compose.runtime.MutableState
import com.hc360.myhealth.biometric.mibevel.MibeVelScreen
import mibevel.FormEvent
import mibevel.MibeVelUpdate
import mibevel.MibeVelViewState

private class ApprovalToggleUpdate(
    private val loadingState: MutableState<Boolean>,
    private val onUpdate: (FormEvent) -> Unit,
    private val formState: MibeVelViewState,
) : (Boolean) -> Unit {
    override fun invoke(isApproved: Boolean) {
        // One flag drives three values: loadingState, the view state's isApproved and the form's
        // healthInfoRelease. A null mibeVel throws after loadingState is already set.
        loadingState.value = isApproved
        onUpdate(
            MibeVelUpdate(
                MibeVelScreen.UPLOAD_FORM,
                formState.copy(
                    isApproved = isApproved,
                    mibeVel = formState.mibeVel!!.copy(healthInfoRelease = isApproved)
                )
            )
        )
    }
}
