/*
 * Builds a toggle handler that clears focus and always reports false, whatever value the toggle
 * passes in.
 */
package com.hc360.myhealth.biometric.mibevel.content

import androidx.compose.ui.focus.FocusManager as FocusRequestable

internal class BiometricFieldToggleFalseChange(
    private val focusRequester: FocusRequestable,
    private val onChange: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        focusRequester.clearFocusSafely()
        onChange(false)
    }
}
