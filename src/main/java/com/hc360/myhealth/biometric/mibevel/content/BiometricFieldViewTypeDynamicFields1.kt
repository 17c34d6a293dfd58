/*
 * Builds a boolean handler that reports a copy of the form data with isFasting set to the new
 * value.
 */
package com.hc360.myhealth.biometric.mibevel.content

import app.account.MibeVel

internal class BiometricFieldViewTypeDynamicFields1(
    private val onChange: (MibeVel) -> Unit,
    private val data: MibeVel
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        onChange(
            data.copy(
                isFasting = value
            )
        )
    }
}
