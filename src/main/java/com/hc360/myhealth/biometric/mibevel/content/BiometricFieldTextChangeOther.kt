/*
 * Same flow as the other text handler: typed text replaces the value in a copy of the field, which
 * goes to updateToggleState.
 */
package com.hc360.myhealth.biometric.mibevel.content

import app.account.MibeVelBiometric
import app.sort.BiometricFormField

private class BiometricFieldTextChangeOther(
    private val fieldsState: BiometricFormField,
    private val biometricField: MibeVelBiometric,
) : (String) -> Unit {
    override fun invoke(text: String) {
        val updated = biometricField.copy(value = text)
        fieldsState.updateToggleState(updated)
    }
}
