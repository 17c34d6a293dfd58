/*
 * Holds one MibeVelState and renders MibeVelTileInfoMessage with it when invoked as a composable.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable
import app.form.MibeVelState

private class MibeVelInfoMessageWrapper(private val state: MibeVelState) {
    @Composable
    operator fun invoke() {
        MibeVelTileInfoMessage(state)
    }
}
