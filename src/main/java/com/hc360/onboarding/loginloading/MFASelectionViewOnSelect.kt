package com.hc360.onboarding.loginloading

import androidx.compose.runtime.MutableState
import app.login.MFASend
import com.hc360.entities.MFASelection

/**
 * Reads the selection at click time, so the latest value stored by the selection-change handler is
 * sent.
 */
class MFASelectionViewOnSelect(
    private val onSelect: (MFASend) -> Unit,
    private val selectionState: MutableState<MFASelection?>,
) : () -> Unit {
    override fun invoke() {
        // Falls back to e-mail when nothing has been selected yet.
        onSelect(MFASend(selectionState.value ?: MFASelection.EMAIL))
    }
}
