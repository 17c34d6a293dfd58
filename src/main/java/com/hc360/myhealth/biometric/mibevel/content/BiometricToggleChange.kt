/*
 * Hands a Boolean switch value straight to the form field's updateToggleState, with no other work.
 */
package com.hc360.myhealth.biometric.mibevel.content

import app.sort.BiometricFormField

private class BiometricToggleChange(
    private val fieldsState: BiometricFormField,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        fieldsState.updateToggleState(enabled)
    }
}
