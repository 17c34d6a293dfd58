/*
 * Renders one Material Tab per string resource ID. The tab whose index equals the pager's current
 * page is selected. A click starts an animated scroll to that page in the supplied scope, and the
 * selection changes once currentPage updates. Labels are uppercased and styled from contentColor
 * and scrollable.
 */
package com.hc360.uicommons.components

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Row of tabs used inside [AppTabRow]
 */
@OptIn(ExperimentalPagerApi::class)
class AppTabRowTabs(private val tabs: ArrayList<Int>, private val pagerState: PagerState, private val scope: CoroutineScope,private val contentColor:Color,private val scrollable:Boolean) {

    @Composable
    operator fun invoke() {
        return tabs.forEachIndexed { index, title ->
            val titleText = stringResource(title)
            // Selection follows pagerState, not clicks directly, so swiping also moves it.
            val selected = pagerState.currentPage == index
            // Selected labels are always accent. On a non-background container, unselected labels
            // take the background color, for example white text on a colored bar.
            Tab (
                selected = selected,
                onClick = {  scope.launch {
                    // animateScrollToPage suspends, so each click launches its own coroutine in
                    // the caller's scope.
                    pagerState.animateScrollToPage(
                        index
                    )
                } },
                modifier = Modifier.semantics {
                    // Gives screen readers a label such as "Settings Tab" for a title resolving to
                    // "Settings".
                    contentDescription = "$titleText Tab"
                },
                text = {
                    // Unselected tabs use a muted color when the row has the theme background color
                    val style = AppTheme.typography.tabLabel.copy(
                        color = if (contentColor == AppTheme.colors.background) if (pagerState.currentPage == index) AppTheme.colors.accent else AppTheme.colors.mutedText else if (pagerState.currentPage == index) AppTheme.colors.accent else AppTheme.colors.background
                    )
                    if (scrollable) {
                        // softWrap = false keeps each scrollable label on one line, so the tab
                        // grows to fit it.
                        AppText(text = stringResource(title).uppercase(), style = style, softWrap = false)
                    } else {
                        // A fixed row shares its width, so the text is centered and may wrap.
                        Text(text = stringResource(title).uppercase(), textAlign = TextAlign.Center, style = style)
                    }
                }
            )
        }
    }
}
