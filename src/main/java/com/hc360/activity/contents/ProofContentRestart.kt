/*
 * Restart entry that reruns ProofContent with the proof state, callbacks and flags captured at
 * composition, ignoring incoming flags in favour of the stored changed value with bit 0 set.
 */
package com.hc360.activity.contents

import app.account.Activity2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ProofContentRestart(
    private val proofState: Activity2,
    private val onSubmit: () -> Unit,
    private val onCancel: () -> Unit,
    private val isLoading: Boolean,
    private val onSuccess: (Any?) -> Unit,
    private val onError: (Any?) -> Unit,
    private val canEdit: Boolean,
    private val canSubmit: Boolean,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Stored names differ from ProofContent's parameters: onCancel feeds onCancelRequest,
     * onSuccess and onError feed onLoadSuccess and onLoadError, canEdit and canSubmit feed
     * editEnabled and sendEnabled.
     */
    override fun invoke(composer: Composer, ignoredFlags: Int) = ProofContent(
        proofState = proofState,
        onSubmit = onSubmit,
        onCancelRequest = onCancel,
        isLoading = isLoading,
        onLoadSuccess = onSuccess,
        onLoadError = onError,
        editEnabled = canEdit,
        sendEnabled = canSubmit,
        composer,
        updateChangedFlags(changed or 1),
    )
}
