/*
 * Builds one pager page that shows the section at the given index in a scrollable area above a
 * button footer. The content slot gets that section and the lifecycle object, and the footer gets
 * the whole state plus onSectionSelected. The footer's left and right buttons launch coroutines in
 * the supplied scope that animate the shared pagerState one page back or forward. Paging therefore
 * flows through pagerState rather than through state.
 */
package com.hc360.pathway.sections

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.p_2
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import com.hc360.entities.PathwaySection
import com.hc360.pathway.sections.content.buttonsFooterContent
import com.hc360.pathway.sections.content.onPageSelected
import com.hc360.uicommons.components.AppElevatedBottomContentScrollable
import C9.Dimens
import model.PathwaySectionsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Pager page: the current section's content above a footer that moves the pager back and forth.
internal class ScreenContent1_3(private val state: PathwaySectionsState,
                                private val lifecycle: p_2,
                                private val onSectionSelected: (Int) -> Unit,
                                private val scope: CoroutineScope,
                                private val pagerState: PagerState
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, index: Int) {
        // The content follows the page index, so state.sections must hold
        // that index or the lookup throws.
        val section: PathwaySection = state.sections[index]
        // The footer is built in the bottom slot with 16 dp padding on every side, and weight and
        // height are both passed as 0.dp.
        AppElevatedBottomContentScrollable(
            contentSlot = {
                onPageSelected(
                    section = section,
                    lifecycle = lifecycle
                )
            },
            bottomContentSlot = {
                buttonsFooterContent(
                    modifier = Modifier.padding(all = Dimens.dp16),
                    state = state,
                    onSectionSelected = onSectionSelected,
                    onLeftButtonClick = {
                        scope.launch {
                            // Targets currentPage - 1 with a page offset of 0f, so from page 3 it
                            // settles at the start of page 2. The launch is needed because
                            // animateScrollToPage suspends.
                            pagerState.animateScrollToPage(pagerState.currentPage - 1, 0f)
                        }
                    },
                    onRightButtonClick = {
                        scope.launch {
                            // Mirrors the left button going forward, so from page 3 it settles at
                            // the start of page 4.
                            pagerState.animateScrollToPage(pagerState.currentPage + 1, 0f)
                        }
                    }
                )
            },
            weight = 0.dp,
            height = 0.dp
        )
    }
}
