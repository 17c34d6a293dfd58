package com.hc360.onboarding.login

import androidx.activity.OnBackPressedCallback
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class LoginBackCallback(
    val drawerState: ModalBottomSheetState,
    val scope: CoroutineScope,
    val fragment: LoginFragment
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // An open sheet is hidden first and the press is consumed. Otherwise the callback
        // disables itself so the activity's back handling skips it. It stays disabled afterwards.
        when {
            // hide() suspends, so it runs in the supplied scope.
            drawerState.isVisible -> scope.launch {
                drawerState.hide()
            }

            isEnabled -> {
                isEnabled = false
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
