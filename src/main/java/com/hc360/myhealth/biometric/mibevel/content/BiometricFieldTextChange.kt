/*
 * Copies one biometric field with the typed text as its value and passes that copy to the form
 * field's updateToggleState.
 */
package com.hc360.myhealth.biometric.mibevel.content

import app.account.MibeVelBiometric
import app.sort.BiometricFormField

private class BiometricFieldTextChange(
    private val fieldsState: BiometricFormField,
    private val biometricField: MibeVelBiometric,
) : (String) -> Unit {
    override fun invoke(text: String) {
        val updated = biometricField.copy(value = text)
        fieldsState.updateToggleState(updated)
    }
}
