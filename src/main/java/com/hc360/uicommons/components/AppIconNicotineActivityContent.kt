/*
 * Turns AppIconNicotineActivity with one stored size into a composable lambda that runs during
 * composition.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** 以相同參數重新呼叫 [AppIconNicotineActivity]。 */
private class AppIconNicotineActivityContent(
    private val size: Dp
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() =
        AppIconNicotineActivity(size)
}
