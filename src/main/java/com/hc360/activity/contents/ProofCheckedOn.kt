/*
 * Sets the shared checked state to true on each call; it never clears it.
 */
package com.hc360.activity.contents

import androidx.compose.runtime.MutableState

class ProofCheckedOn(
    private val checkedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        checkedState.value = true
    }
}
