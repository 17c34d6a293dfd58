package com.hc360.uicommons.extensions

import android.os.Bundle
import androidx.compose.material.SnackbarHostState
import androidx.navigation.NavController

/**
 * Dismisses the current snackbar and navigates to [resId] with [args], if [resId] is set.
 */
internal class ToastDismissAndNavigate(
    private val resId: Int?,
    private val snackbarHostState: SnackbarHostState,
    private val navController: NavController?,
    private val args: Bundle?,
) : () -> Unit {
    override fun invoke() {
        // With no resId nothing happens: the snackbar stays and nothing navigates. A null
        // navController still dismisses.
        if (resId != null) {
            snackbarHostState.currentSnackbarData?.dismiss()
            navController?.navigate(resId, args, navOptions = null)
        }
    }
}
