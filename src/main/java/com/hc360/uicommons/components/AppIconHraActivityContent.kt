/*
 * Freezes a Dp size for AppIconHRAActivity and exposes the call as a composable lambda.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** 以相同參數重新呼叫 [AppIconHRAActivity]。 */
private class AppIconHraActivityContent(
    private val size: Dp
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() =
        AppIconHRAActivity(size)
}
