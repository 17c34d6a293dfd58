/*
 * Passes typed phone text through InputValidator.addCountryCode and emits, through
 * emitSubmitEvent, a copy of the form that holds the result as primaryPhoneNumber.
 */
package com.hc360.myhealth.biometric.mibevel.content

import app.account.MibeVel
import app.events.InputValidator
import mibevel.MibeVelViewState

private class UploadPhoneChange(
    private val formState: MibeVelViewState,
    private val onUpdate: (MibeVel) -> Unit,
) : (String) -> Unit {
    override fun invoke(phone: String) {
        val phoneNumber = InputValidator.addCountryCode(phone)
        // A null mibeVel throws here, after the number has already been built.
        emitSubmitEvent(
            formState, onUpdate,
            formState.mibeVel!!.copy(primaryPhoneNumber = phoneNumber)
        )
    }
}
