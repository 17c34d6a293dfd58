/*
 * Holds the arguments for one HorizontalManualPagerIndicatorCompose call and makes that call each
 * time it is invoked as composable content.
 */
package com.hc360.uicommons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Forwards all five captured values unchanged; both colors are passed as Color values.
 */
internal class HorizontalManualPagerIndicatorLambda(
    private val modifier: Modifier,
    private val pageCount: Int,
    private val selectedIndex: Int,
    private val activeColor: Color,
    private val inactiveColor: Color
) {
    @Composable
    operator fun invoke() {
        // pageCount and selectedIndex are not checked here, so any selected index reaches the
        // callee exactly as it was captured.
        HorizontalManualPagerIndicatorCompose(
            modifier = modifier,
            pageCount = pageCount,
            selectedIndex = selectedIndex,
            activeColor = activeColor,
            inactiveColor = inactiveColor
        )
    }
}
