/*
 * Same forwarding as ProofActionClick: each call runs onAction and does nothing else.
 */
package com.hc360.activity.contents

class ProofActionClickAlt(
    private val onAction: () -> Unit,
) : () -> Unit {
    override fun invoke() = onAction()
}
