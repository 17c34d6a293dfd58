/*
 * Stores a modifier, view state, screen and action in a composable function object, so that
 * invoking it renders FooterContent with those stored values.
 */
package com.hc360.myhealth.biometric.mibevel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mibevel.MibeVelViewState

internal class FooterContentLambda(
    private val modifier: Modifier,
    private val state: MibeVelViewState,
    private val screen: MibeVelScreen,
    private val onAction: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FooterContent(modifier, state, screen, onAction)
    }
}
