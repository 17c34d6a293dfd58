/*
 * Forwards each new username string unchanged to the captured onValueChange callback.
 */
package com.hc360.onboarding.login

private class LoginContentUsernameChange(
    private val onValueChange: (String) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onValueChange.invoke(it)
    }
}
