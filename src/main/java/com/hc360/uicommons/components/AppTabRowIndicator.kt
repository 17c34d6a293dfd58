/*
 * Draws the standard Material tab indicator, moved by pagerTabIndicatorOffset using the pager
 * state and the given tab positions, so it follows the current page while swiping.
 */
package com.hc360.uicommons.components

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset

@OptIn(ExperimentalPagerApi::class)
class AppTabRowIndicator(private val pagerState: PagerState) {
    /**
     * The signature matches the indicator slot of Material tab rows.
     */
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        TabRowDefaults.Indicator(
            modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions)
        )
    }
}
