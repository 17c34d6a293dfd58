/*
 * Passes each invocation straight to the wrapped no-argument click callback.
 */
package com.hc360.onboarding.loginloading

class MFAInputViewOnClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
