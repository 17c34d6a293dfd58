/*
 * Wraps a selection callback as a no-argument function that always reports BiometricSelectionNone
 * when invoked.
 */
package com.hc360.myhealth.biometric.mibevel

import mibevel.BiometricSelectionNone
import mibevel.MibeVelViewState

internal class BiometricSelectionLambda(
    private val onSelect: (MibeVelViewState.BiometricSelection) -> Unit
) : () -> Unit {
    override fun invoke() {
        onSelect(BiometricSelectionNone)
    }
}
