/*
 * Supplies a constant size to AppIconWarningExpiration through a composable lambda, which renders
 * it again on each invocation.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** 以相同參數重新呼叫 [AppIconWarningExpiration]。 */
private class AppIconWarningExpirationContent(
    private val size: Dp
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() =
        AppIconWarningExpiration(size)
}
