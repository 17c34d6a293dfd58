/*
 * Forwards an already built biometric field to the form field's updateToggleState unchanged,
 * adding no copy or check.
 */
package com.hc360.myhealth.biometric.mibevel.content

import app.account.MibeVelBiometric
import app.sort.BiometricFormField

private class BiometricFieldUpdate(
    private val fieldsState: BiometricFormField,
) : (MibeVelBiometric) -> Unit {
    override fun invoke(updated: MibeVelBiometric) {
        fieldsState.updateToggleState(updated)
    }
}
