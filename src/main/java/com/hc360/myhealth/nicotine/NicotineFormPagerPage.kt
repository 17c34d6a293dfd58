/*
 * Shows the footer for whichever screen the pager currently displays, looking the screen up by the
 * pager's current page index.
 */
package com.hc360.myhealth.nicotine

import Q.j_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.Composable
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import app.nicotine.NicotineFormEvent
import app.nicotine.NicotineFormViewState
import app.theme.Dimens

private class NicotineFormPagerPage(
    private val pagerState: PagerState,
    private val state: NicotineFormViewState,
    private val onSelect: (NicotineFormEvent) -> Unit,
    private val onBack: () -> Unit
) {
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    operator fun invoke() {
        // Reading currentPage means the footer recomposes with the new screen when the pager
        // moves. For example, page 2 maps to the third declared screen.
        val screen = NicotineFormScreen.values()[pagerState.currentPage]
        FooterContent(
            modifier = a_2.k(u_2.d(j_2.b), Dimens.dp16),
            state = state,
            screen = screen,
            onChange = onSelect,
            onBack = { onBack() }
        )
    }
}
