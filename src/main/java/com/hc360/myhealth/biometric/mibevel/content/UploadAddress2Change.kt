package com.hc360.myhealth.biometric.mibevel.content

import app.account.MibeVel
import mibevel.MibeVelViewState

private class UploadAddress2Change(
    private val formState: MibeVelViewState,
    private val onUpdate: (MibeVel) -> Unit,
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Mirrors the address1 handler: only address2 changes, and a null mibeVel throws.
        emitSubmitEvent(
            formState, onUpdate,
            formState.mibeVel!!.copy(address2 = text)
        )
    }
}
