package com.hc360.myhealth.biometric.mibevel.content

import androidx.compose.runtime.MutableState
import com.hc360.myhealth.biometric.mibevel.MibeVelScreen
import mibevel.FormEvent
import mibevel.MibeVelUpdate
import mibevel.MibeVelViewState

private class LoadingToggleUpdate(
    private val loadingState: MutableState<Boolean>,
    private val onUpdate: (FormEvent) -> Unit,
    private val formState: MibeVelViewState,
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        // isLoading is written to loadingState, the view state's isLoading and the form's
        // isSigned. A null mibeVel throws after loadingState has changed.
        loadingState.value = isLoading
        onUpdate(
            MibeVelUpdate(
                MibeVelScreen.UPLOAD_FORM,
                formState.copy(
                    isLoading = isLoading,
                    mibeVel = formState.mibeVel!!.copy(isSigned = isLoading)
                )
            )
        )
    }
}
