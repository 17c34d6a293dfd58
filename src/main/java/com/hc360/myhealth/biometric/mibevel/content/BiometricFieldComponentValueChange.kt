/*
 * Builds a text-change handler that writes a new value into one child of a composite biometric and
 * reports the updated parent through onChange.
 */
package com.hc360.myhealth.biometric.mibevel.content

import app.account.MibeVelBiometric

internal class BiometricFieldComponentValueChange(
    private val component: MibeVelBiometric,
    private val onChange: (MibeVelBiometric) -> Unit,
    private val biometricField: MibeVelBiometric
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Matches the child by compositeKey; a null component list counts as empty and gives -1.
        val index: Int =
            component.components
                .orEmpty()
                .indexOfFirst {
                    it.compositeKey == biometricField.compositeKey
                }

        val components: List<MibeVelBiometric>? =
            if (index >= 0) {
                component
                    .components
                    .orEmpty()
                    .toMutableList()
                    .also {
                        it[index] = biometricField.copy(
                            value = value
                        )
                    }
            } else {
                // With no matching child the list stays unchanged, but onChange still fires with a
                // copy of the parent.
                component.components
            }

        onChange(
            component.copy(
                components = components
            )
        )
    }
}
