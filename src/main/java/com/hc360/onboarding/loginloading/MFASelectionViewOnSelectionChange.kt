/*
 * Stores each chosen option in the nullable selection state, replacing any earlier choice; this
 * action never writes null.
 */
package com.hc360.onboarding.loginloading

import androidx.compose.runtime.MutableState
import com.hc360.entities.MFASelection

class MFASelectionViewOnSelectionChange(
    private val selectionState: MutableState<MFASelection?>,
) : (MFASelection) -> Unit {
    override fun invoke(option: MFASelection) {
        selectionState.value = option
    }
}
