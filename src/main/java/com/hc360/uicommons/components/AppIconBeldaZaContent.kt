/*
 * Lets AppIconBeldaZaActivity be passed wherever a composable lambda is expected, sized by the
 * stored Dp.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** 以相同參數重新呼叫 [AppIconBeldaZaActivity]。 */
private class AppIconBeldaZaContent(
    private val size: Dp
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() =
        AppIconBeldaZaActivity(size)
}
