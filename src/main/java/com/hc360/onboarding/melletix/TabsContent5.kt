/*
 * Fifth pager page: draws MyMotivationContent with the view state, the begin composable and a
 * remembered callback that forwards actions to onUserInteract.
 */
package com.hc360.onboarding.melletix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.melletix.MelleTixAction
import app.melletix.MelleTixViewState
import com.hc360.onboarding.melletix.content.MyMotivationContent

internal class TabsContent5(
    private val begin: (@Composable () -> Unit),
    private val onUserInteract: (MelleTixAction) -> Unit,
) : Function3<MelleTixViewState, Composer, Int, Unit> {
    override fun invoke(
        clickable: MelleTixViewState,
        composer: Composer,
        traceInfo: Int,
    ) {
        // Remembered callback, rebuilt only when onUserInteract changes
        composer.startReplaceableGroup(1157296644)
        // Checks onUserInteract against the value stored for this slot on the previous
        // composition.
        val changed = composer.changed(onUserInteract)
        var interact = composer.rememberedValue()
        // The slot holds Composer.Empty until the first store; then the wrapper is replaced only
        // when onUserInteract changes.
        if (changed || interact === Composer.Empty) {
            interact = TabsContent5Interact(onUserInteract)
            composer.updateRememberedValue(interact)
        }
        composer.endReplaceableGroup()
        MyMotivationContent(
            clickable,
            begin,
            interact as (MelleTixAction) -> Unit,
            composer,
            8,
        )
    }
}
