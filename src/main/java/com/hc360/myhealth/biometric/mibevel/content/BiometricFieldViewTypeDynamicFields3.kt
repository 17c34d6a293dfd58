/*
 * Builds a handler that merges one changed biometric into the form's biometric list and reports
 * the new form data. It finds the top-level entry that is, or contains, the changed item, rebuilds
 * that entry if it is a COMPONENT type, and then replaces it by index.
 */
package com.hc360.myhealth.biometric.mibevel.content

import com.hc360.entities.MibeVelBiometricType
import app.account.MibeVel
import app.account.MibeVelBiometric

internal class BiometricFieldViewTypeDynamicFields3(
    private val onChange: (MibeVel) -> Unit,
    private val data: MibeVel
) : Function1<MibeVelBiometric, Unit> {
    override fun invoke(value: MibeVelBiometric) {
        var updatedBiometric = value
        val biometrics = data.biometrics!!
        // Find the top-level biometric that is either the updated one or contains it as a component
        val index = biometrics.firstOrNull { bio ->
            bio.compositeKey == updatedBiometric.compositeKey
                    || bio.components.orEmpty().any { comp ->
                comp.compositeKey == updatedBiometric.compositeKey
            }
        }.let { bio ->
            biometrics.indexOfFirst { comp ->
                comp.compositeKey == bio?.compositeKey
            }.apply {
                // For a COMPONENT parent, the changed child replaces its match in a copy of the
                // components; for example, editing B in parent P [A, B] yields P [A, B'].
                if (bio != null && bio.type == MibeVelBiometricType.COMPONENT) {
                    val components = bio.components.orEmpty()
                    val updatedComponents = components.indexOfFirst { comp ->
                        comp.compositeKey == updatedBiometric.compositeKey
                    }.let { inx ->
                        if (inx >= 0) components.toMutableList().also { list ->
                            list[inx] = updatedBiometric
                        } else bio.components
                    }

                    updatedBiometric = bio.copy(
                        components = updatedComponents
                    )
                }
            }
        }

        // With no owning entry the index is -1, and no change is reported.
        if (index >= 0) {
            onChange(
                data.copy(
                    biometrics = biometrics.toMutableList().also { bios ->
                        bios[index] = updatedBiometric
                    }
                )
            )
        }
    }
}
