/*
 * Replays a ScreenContent call with the view state, the pager state and the three callbacks
 * captured at construction, so Compose can recompose that screen on its own.
 */
package com.hc360.onboarding.melletix

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.accompanist.pager.PagerState
import app.melletix.MelleTixAction
import app.melletix.MelleTixViewState

internal class ScreenContentLambda2(
    private val state: MelleTixViewState,
    private val pagerState: PagerState,
    private val onUserInteract: (MelleTixAction) -> Unit,
    private val onNextClick: () -> Unit,
    private val onBackClick: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changedFlags is ignored; the captured changed value, with its lowest bit set,
     * goes through updateChangedFlags.
     */
    override fun invoke(
        composer: Composer,
        changedFlags: Int,
    ): Unit =
        ScreenContent(
            state,
            pagerState,
            onUserInteract,
            onNextClick,
            onBackClick,
            composer,
            updateChangedFlags(changed or 1),
        )
}
