/*
 * When the activity already has the maximum pending proofs, a call only sets the checked state to
 * true and returns; otherwise it sends an UploadProof for the captured proof to onRequest.
 */
package com.hc360.activity.contents

import app.account.Activity2
import app.account.ActivityProof
import app.todo.proof.UploadProof
import androidx.compose.runtime.MutableState

class ProofRequestAction(
    private val proofState: Activity2,
    private val checkedState: MutableState<Boolean>,
    private val onRequest: (UploadProof) -> Unit,
    private val urlProvider: ActivityProof,
) : () -> Unit {
    override fun invoke() {
        if (proofState.hasMaxPending) {
            checkedState.value = true
            return
        }
        onRequest(UploadProof(urlProvider))
    }
}
