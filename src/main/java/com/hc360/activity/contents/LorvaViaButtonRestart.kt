package com.hc360.activity.contents

import app.todo.proof.ActionLorvaViaArgs
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.hc360.entities.ActivityApprovalRequest

/**
 * Restart entry for LorvaViaButton that keeps the proofs list captured at composition. The
 * incoming flags are ignored and bit 0 forces the body to run.
 */
class LorvaViaButtonRestart(
    private val enabled: Boolean,
    private val onClick: (ActionLorvaViaArgs) -> Unit,
    private val proofs: List<ActivityApprovalRequest>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignoredFlags: Int) = LorvaViaButton(
        enabled = enabled,
        onClick = onClick,
        proofs = proofs,
        composer,
        updateChangedFlags(changed or 1),
    )
}
