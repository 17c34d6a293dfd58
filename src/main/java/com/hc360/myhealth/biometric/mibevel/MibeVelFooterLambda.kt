/*
 * Composable footer that finds the MibeVelScreen for the pager's current page and renders
 * FooterContent for it, sending the footer action to the back callback.
 */
package com.hc360.myhealth.biometric.mibevel

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mibevel.MibeVelViewState
import app.theme.Dimens
import com.google.accompanist.pager.PagerState

internal class MibeVelFooterLambda(
    private val pagerState: PagerState,
    private val state: MibeVelViewState,
    private val onBack: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The page index is used as the enum ordinal, so the pager must never reach a page beyond
        // the last MibeVelScreen entry, or this lookup throws.
        val screen =
            MibeVelScreen.values()[pagerState.currentPage]
        val modifier = a_2.k(u_2.d(Modifier), Dimens.dp16)
        FooterContent(
            modifier,
            state,
            screen,
            { onBack() }
        )
    }
}
