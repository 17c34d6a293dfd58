/*
 * Forwards each no-argument click invocation unchanged to the wrapped callback.
 */
package com.hc360.onboarding.loginloading

class LoginLoadingContentOnClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
