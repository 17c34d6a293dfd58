/*
 * Binds a fixed size to AppIconCoachingActivity, giving a composable lambda that draws it on each
 * invocation.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** 以相同參數重新呼叫 [AppIconCoachingActivity]。 */
private class AppIconCoachingActivityContent(
    private val size: Dp
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() =
        AppIconCoachingActivity(size)
}
