/*
 * Turns a ProofAction handler into a no-argument callback that always sends PRIMARY.
 */
package com.hc360.activity.contents

import proof.ProofAction

class ActivityPrimaryActionLambda(val action: (ProofAction) -> Unit) : () -> Unit {
    override fun invoke() = action(ProofAction.PRIMARY)
}
