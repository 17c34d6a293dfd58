/*
 * Wraps ScreenContent as a callable composable object: invoke passes the stored drawer state, view
 * state and interceptor to it by position.
 */
package com.hc360.onboarding.login

import androidx.compose.material.DrawerState
import androidx.compose.runtime.Composable
import login.ui.LoginViewState

internal class ScreenContentLambda4(
    val drawerState: DrawerState,
    val uiState: LoginViewState,
    val interceptor: (interaction: LoginUserInteract) -> Unit
) {
    @Composable
    operator fun invoke() {
        ScreenContent(
            drawerState,
            uiState,
            interceptor
        )
    }
}
