/*
 * Builds a radio-button handler that, only when the button becomes selected, clears focus and
 * reports the option's value; deselection is ignored.
 */
package com.hc360.myhealth.biometric.mibevel.content

import androidx.compose.ui.focus.FocusManager as FocusRequestable
import app.account.MibeVelBiometricOption

internal class BiometricFieldRadioValueChange(
    private val focusRequester: FocusRequestable,
    private val onChange: (String) -> Unit,
    private val option: MibeVelBiometricOption
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            focusRequester.clearFocusSafely()
            onChange(option.value)
        }
    }
}
