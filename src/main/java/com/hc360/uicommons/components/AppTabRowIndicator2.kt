/*
 * Uses the pager's current page and scroll offset against the measured tab positions, so the bar
 * slides between tabs during a swipe.
 */
package com.hc360.uicommons.components

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset

/**
 * Material Design tab indicator of an [AppTabRow] that follows the pager position.
 */
@OptIn(ExperimentalPagerApi::class)
class AppTabRowIndicator2(private val pagerState: PagerState) {

    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // Only the modifier is set, so the width, height and color stay at the TabRowDefaults
        // values.
        TabRowDefaults.Indicator(
            modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions)
        )
    }
}
