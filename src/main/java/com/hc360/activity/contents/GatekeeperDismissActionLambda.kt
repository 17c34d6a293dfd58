/*
 * Turns a ProofAction handler into a no-argument callback that always sends DISMISS.
 */
package com.hc360.activity.contents

import proof.ProofAction

class GatekeeperDismissActionLambda(
    val action: (ProofAction) -> Unit
) : () -> Unit {
    override fun invoke() = action(ProofAction.DISMISS)
}
