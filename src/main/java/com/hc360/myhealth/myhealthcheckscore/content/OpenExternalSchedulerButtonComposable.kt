/*
 * Stores a url and an action callback and renders OpenExternalSchedulerButton with them whenever
 * it is invoked from a composable scope.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable
import app.form.BiometricOutcomesAction

internal class OpenExternalSchedulerButtonComposable(
    private val url: String,
    private val onAction: (BiometricOutcomesAction) -> Unit,
) {
    @Composable
    operator fun invoke() {
        OpenExternalSchedulerButton(
            url = url,
            onAction = onAction,
        )
    }
}
