/*
 * Holds the pager state, view state and callbacks, then passes them unchanged to
 * NicotineFormContent when invoked during composition.
 */
package com.hc360.myhealth.nicotine

import androidx.compose.runtime.Composable
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import app.nicotine.NicotineFormEvent
import app.nicotine.NicotineFormViewState

private class NicotineFormRestart(
    private val pagerState: PagerState,
    private val state: NicotineFormViewState,
    private val onSelect: (NicotineFormEvent) -> Unit,
    private val onBack: () -> Unit,
    private val onNext: () -> Unit
) {
    /**
     * The opt-in is needed because the pager APIs are experimental. onNext and onBack reach the
     * content as given.
     */
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    operator fun invoke() = NicotineFormContent(
        pagerState = pagerState,
        state = state,
        onSelect = onSelect,
        onBack = onBack,
        onNext = onNext
    )
}
