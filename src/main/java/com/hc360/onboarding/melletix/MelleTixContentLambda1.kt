/*
 * Draws one pager page by indexing the list with the page number and calling that entry with the
 * captured view state.
 */
package com.hc360.onboarding.melletix

import androidx.compose.runtime.Composer
import app.melletix.MelleTixViewState

internal class MelleTixContentLambda1(
    private val list: List<(MelleTixViewState, Composer, Int) -> Unit>,
    private val state: MelleTixViewState,
) : Function4<Any, Int, Composer, Int, Unit> {
    override fun invoke(pagerScope: Any, page: Int, composer: Composer, changedFlags: Int) {
        // Indexing throws if the pager has more pages than the list has entries.
        list[page](state, composer, 8)
    }
}
