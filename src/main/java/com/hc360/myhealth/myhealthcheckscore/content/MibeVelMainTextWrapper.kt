/*
 * Holds a MibeVelState and renders MibeVelMainText with it when invoked as a composable.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable
import app.form.MibeVelState

private class MibeVelMainTextWrapper(private val state: MibeVelState) {
    @Composable
    operator fun invoke() {
        MibeVelMainText(state)
    }
}
