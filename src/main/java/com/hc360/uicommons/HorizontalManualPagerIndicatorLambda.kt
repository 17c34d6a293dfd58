package com.hc360.uicommons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Forwards all five captured values unchanged; both colors are passed as Long values.
 */
internal class HorizontalManualPagerIndicatorLambda(
    private val modifier: Modifier,
    private val pageCount: Int,
    private val selectedIndex: Int,
    private val activeColor: Long,
    private val inactiveColor: Long
) {
    @Composable
    operator fun invoke() {
        HorizontalManualPagerIndicatorCompose(
            modifier = modifier,
            pageCount = pageCount,
            selectedIndex = selectedIndex,
            activeColor = activeColor,
            inactiveColor = inactiveColor
        )
    }
}
