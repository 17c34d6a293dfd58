/*
 * Sends the captured proof source, wrapped in UploadProof, to onSelect; a null source throws
 * NullPointerException on invocation.
 */
package com.hc360.activity.contents

import app.account.ActivityProof
import app.todo.proof.UploadProof

class ProofSourceSelect(
    private val onSelect: (UploadProof) -> Unit,
    private val proofSource: ActivityProof?,
) : () -> Unit {
    override fun invoke() = onSelect(UploadProof(proofSource!!))
}
