package com.hc360.onboarding.login

import androidx.activity.OnBackPressedCallback
import androidx.compose.material.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoginBackCallback(
    val drawerState: DrawerState,
    val scope: CoroutineScope,
    val fragment: LoginFragment
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // An open drawer is closed first and the press is consumed. Otherwise the callback
        // disables itself so the activity's back handling skips it. It stays disabled afterwards.
        when {
            // close() suspends, so it runs in the supplied scope.
            drawerState.isOpen -> scope.launch {
                drawerState.close()
            }

            isEnabled -> {
                isEnabled = false
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
