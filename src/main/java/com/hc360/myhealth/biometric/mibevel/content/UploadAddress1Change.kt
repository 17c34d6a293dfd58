/*
 * Replaces address1 with the typed text in a copy of the form and emits it through
 * emitSubmitEvent.
 */
package com.hc360.myhealth.biometric.mibevel.content

import app.account.MibeVel
import mibevel.MibeVelViewState

private class UploadAddress1Change(
    private val formState: MibeVelViewState,
    private val onUpdate: (MibeVel) -> Unit,
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Throws when mibeVel is null, before anything is emitted.
        emitSubmitEvent(
            formState, onUpdate,
            formState.mibeVel!!.copy(address1 = text)
        )
    }
}
