/*
 * Lays out one pager page for each NicotineFormScreen value, and each page shows that screen's
 * PageContent with the shared view state and select callback. Because swiping is turned off, the
 * given PagerState alone decides which page is shown.
 */
package com.hc360.myhealth.nicotine

import Q.a_2
import Q.j_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.Composable
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import app.nicotine.NicotineFormEvent
import app.nicotine.NicotineFormViewState
import screenstate.ScaffoldScope

private class NicotineFormPagerContent(
    private val pagerState: PagerState,
    private val state: NicotineFormViewState,
    private val onSelect: (NicotineFormEvent) -> Unit
) {

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    operator fun invoke(scope: ScaffoldScope) {
        // The page count follows the enum, so adding a screen adds a page. User scrolling is
        // disabled, so page changes come only through pagerState.
        HorizontalPager(
            count = NicotineFormScreen.values().size,
            state = pagerState,
            userScrollEnabled = false,
            verticalAlignment = a_2.k(),
            modifier = scope.screenModifier(u_2.d(j_2.b), true)
        ) { pageNumber ->
            val screen = NicotineFormScreen.values()[pageNumber]
            Column(
                modifier = u_2.c(j_2.b)
            ) {
                PageContent(
                    screen = screen,
                    state = state,
                    onChange = onSelect
                )
            }
        }
    }
}
