/*
 * A composable entry point that forwards its MyHealthCheckScoreViewState, its navigation callback
 * (which accepts null) and onBack to MyPastHealthCheckScore in that order, unchanged.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable
import app.form.BiometricOutcomesAction
import app.form.MyHealthCheckScoreViewState

internal class MyPastHealthCheckScoreRoute(
    private val model: MyHealthCheckScoreViewState,
    private val onNavigate: (MyHealthCheckScoreNavigation?) -> Unit, private val onBack: (BiometricOutcomesAction) -> Unit
) {
    @Composable
    operator fun invoke() {
        MyPastHealthCheckScore(model, onNavigate, onBack)
    }
}
