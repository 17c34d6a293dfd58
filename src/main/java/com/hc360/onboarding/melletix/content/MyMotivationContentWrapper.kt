/*
 * Lets a stored set of composable arguments be run later as a (Composer, Int) function, which
 * forwards them to MyMotivationContent.
 */
package com.hc360.onboarding.melletix.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.melletix.MelleTixViewState

internal class MyMotivationContentWrapper(
    private val viewState: MelleTixViewState,
    private val content: @Composable () -> Unit,
    private val onUpdate: (Any) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument passed in is ignored. The stored flags, with bit 1 set, go through
        // updateChangedFlags instead.
        MyMotivationContent(viewState, content, onUpdate, composer, updateChangedFlags(this.changed or 1))
    }
}
