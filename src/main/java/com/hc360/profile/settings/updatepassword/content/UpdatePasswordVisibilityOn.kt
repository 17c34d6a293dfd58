/*
 * A callback that only ever sets the given visibility state to true and never sets it back.
 */
package com.hc360.profile.settings.updatepassword.content

import androidx.compose.runtime.MutableState

private class UpdatePasswordVisibilityOn(
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        visibleState.value = true
    }
}
