/*
 * Exposes a composable that renders the literal text "+1" in the extended body1 typography taken
 * from the composition local.
 */
package com.hc360.myhealth.biometric.mibevel.content

import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

val UploadMibeVelLambda1: @Composable () -> Unit
    get() = {
        Text(
            text = "+1",
            style = LocalExtendedTypographies.current.body1
        )
    }
