/*
 * Creates a new MutableState starting at false; ObtainCredentialCoroutine later sets such a flag
 * to true.
 */
package com.hc360.onboarding.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private class HasAskedToAutoFill : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
