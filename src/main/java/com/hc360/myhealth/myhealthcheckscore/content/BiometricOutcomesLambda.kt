/*
 * Holds a biometric outcomes view state and an action callback, and renders BiometricOutcomes with
 * both when its composable invoke is called.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable
import app.form.BiometricOutcomesViewState as BiometricOutcomeViewState

/** Compose lambda for [BiometricOutcomes]. */
internal class BiometricOutcomesLambda(
    private val state: BiometricOutcomeViewState,
    private val onAction: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        BiometricOutcomes(state, onAction)
    }
}
