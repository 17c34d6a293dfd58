/*
 * Adapts AdditionalData1Content into a parameterless composable function object that passes the
 * captured state, content lambda and back handler on unchanged.
 */
package com.hc360.onboarding.register.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import app.onboarding.register.RegisterViewState

internal class AdditionalData1ContentComposable(
    val state: RegisterViewState,
    val content: ComposableLambda,
    val onBack: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        AdditionalData1Content(state, content, onBack)
    }
}
