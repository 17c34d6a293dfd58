/*
 * Stores one screen, its view state and the page callbacks in a composable function object, so
 * that invoking it renders PageContent with those stored values in the same order.
 */
package com.hc360.myhealth.biometric.mibevel

import androidx.compose.runtime.Composable
import mibevel.BiometricSelectionNone
import mibevel.MibeVelViewState

internal class PageContentLambda(
    private val screen: MibeVelScreen,
    private val state: MibeVelViewState,
    private val onPageSelected: (Int) -> Unit,
    private val onBack: () -> Unit,
    private val onContinue: () -> Unit,
    private val onBiometricSelected: (BiometricSelectionNone) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PageContent(
            screen,
            state,
            onPageSelected,
            onBack,
            onContinue,
            onBiometricSelected
        )
    }
}
