/*
 * Composable wrapper that passes the outcomes view state and the back and retry callbacks
 * unchanged to AllBiometricOutcomesContent.
 */
package com.hc360.myhealth.myhealthcheckscore.outcomes

import androidx.compose.runtime.Composable
import biometricoutcomes.ViewState

internal class AllOutcomesContentUpdate(
    private val uiState: ViewState,
    private val onBack: () -> Unit,
    private val onRetry: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        AllBiometricOutcomesContent(
            uiState,
            onBack,
            onRetry,
        )
    }
}
