/*
 * Packages a size for AppIconGatekeeperActivity as a composable lambda, and the value is fixed
 * once the object is built.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** 以相同參數重新呼叫 [AppIconGatekeeperActivity]。 */
private class AppIconGatekeeperActivityContent(
    private val size: Dp
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() =
        AppIconGatekeeperActivity(size)
}
