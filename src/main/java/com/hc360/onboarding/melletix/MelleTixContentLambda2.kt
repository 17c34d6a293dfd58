/*
 * Keeps the list, view state, pager state and change flags from one MelleTixContent call and
 * replays them unchanged, so a later recomposition gets the same inputs.
 */
package com.hc360.onboarding.melletix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.melletix.MelleTixViewState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

/**
 * Restart block that calls MelleTixContent again with its captured list, state and pager state.
 */
@OptIn(ExperimentalPagerApi::class)
internal class MelleTixContentLambda2(
    private val list: List<@Composable (MelleTixViewState) -> Unit>,
    private val state: MelleTixViewState,
    private val pagerState: PagerState,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changedFlags is ignored; instead the captured changed value, with its lowest
     * bit set, goes through updateChangedFlags before the call.
     */
    override fun invoke(
        composer: Composer,
        changedFlags: Int,
    ): Unit = MelleTixContent(list, state, pagerState, composer, updateChangedFlags(changed or 1))
}
