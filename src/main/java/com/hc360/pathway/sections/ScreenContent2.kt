/*
 * Holds the arguments for ScreenContent and passes them on unchanged on every invocation, with
 * onBack going to the back parameter.
 */
package com.hc360.pathway.sections

import androidx.compose.runtime.Composable
import androidx.lifecycle.p_2
import com.google.accompanist.pager.PagerState
import model.PathwaySectionsState

// Runs ScreenContent again with the captured arguments.
internal class ScreenContent2(private val state: PathwaySectionsState, private val pagerState: PagerState, private val lifecycle: p_2, private val onSectionSelected: (Int) -> Unit, private val onBack: () -> Unit) {
    @Composable
    operator fun invoke() {
        // Each call reuses the state, pagerState and callbacks fixed at construction.
        ScreenContent(
            state = state,
            pagerState = pagerState,
            lifecycle = lifecycle,
            back = onBack,
            onSectionSelected = onSectionSelected,
        )
    }
}
