/*
 * On each call, copies the captured proofs list into a new array and passes it, wrapped in
 * ActionLorvaViaArgs, to onOpen.
 */
package com.hc360.activity.contents

import app.todo.proof.ActionLorvaViaArgs
import com.hc360.entities.ActivityApprovalRequest

class LorvaViaOpen(
    private val onOpen: (ActionLorvaViaArgs) -> Unit,
    private val proofs: List<ActivityApprovalRequest>,
) : () -> Unit {
    override fun invoke() = onOpen(ActionLorvaViaArgs(proofs.toTypedArray()))
}
