/*
 * Captures the arguments of an AppTabRow and renders it when invoked in a composition, replacing
 * each tab's string resource ID with its text.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import java.util.ArrayList

@OptIn(ExperimentalPagerApi::class)
class AppTabRowContent(
    private val modifier: Modifier,
    private val pagerState: PagerState,
    private val tabs: ArrayList<Int>,
    private val scrollable: Boolean,
    private val fillWidth: Boolean,
    private val containerColor: Color
) {
    @Composable
    operator fun invoke() {
        // stringResource is composable, so the IDs are resolved here at composition time; mapTo
        // keeps the tab order in a new list.
        return AppTabRow(
            modifier,
            pagerState,
            tabs.mapTo(ArrayList()) { stringResource(it) },
            scrollable,
            fillWidth,
            containerColor
        )
    }
}
