/*
 * Composable scaffold body that lays out every MibeVelScreen as one page of a horizontal pager
 * driven by the shared PagerState. Each page is a column that renders PageContent for its screen,
 * using the same view state and callbacks. Swiping is turned off, so the visible page changes only
 * when code scrolls pagerState.
 */
package com.hc360.myhealth.biometric.mibevel

import Q.a_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mibevel.BiometricSelectionNone
import mibevel.MibeVelViewState
import app.screen.ScaffoldScope
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState

internal class MibeVelScaffoldLambda(
    private val pagerState: PagerState,
    private val state: MibeVelViewState,
    private val onPageSelected: (Int) -> Unit,
    private val onBack: () -> Unit,
    private val onContinue: () -> Unit,
    private val onBiometricSelected: (BiometricSelectionNone) -> Unit
) : @Composable (ScaffoldScope) -> Unit {
    @Composable
    override fun invoke(scope:  ScaffoldScope) {

        val verticalAlignment = a_2.k()
        val length = MibeVelScreen.values().size
        val modifier = scope.contentModifier(u_2.d(Modifier), true)
        // The page count is the enum size, so every index the pager hands to the page lambda maps
        // to a valid MibeVelScreen.
        HorizontalPager(
            modifier = modifier,
            state = pagerState,
            count = length,
            verticalAlignment = verticalAlignment,
            userScrollEnabled = false,
        ) { index ->
            val screen = MibeVelScreen.values()[index]
            val modifier1 = u_2.c(Modifier)
            Column(
                modifier = modifier1,
                verticalArrangement = c_2.h()
            ) {
                PageContent(
                    screen,
                    state,
                    onPageSelected,
                    onBack,
                    onContinue,
                    onBiometricSelected
                )
            }
        }
    }
}
