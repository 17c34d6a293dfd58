/*
 * Fourth pager page: draws showInterests with the view state, the begin composable and a
 * remembered callback that forwards actions to onUserInteract.
 */
package com.hc360.onboarding.melletix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.melletix.MelleTixAction
import app.melletix.MelleTixViewState
import com.hc360.onboarding.melletix.content.showInterests

internal class TabsContent4(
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
        // Records whether onUserInteract changed since the last composition of this group.
        val changed = composer.changed(onUserInteract)
        var interact = composer.rememberedValue()
        // A new wrapper is made only on first composition, when the slot is Composer.Empty, or
        // after onUserInteract changes; otherwise the stored one is reused.
        if (changed || interact === Composer.Empty) {
            interact = TabsContent4Interact(onUserInteract)
            composer.updateRememberedValue(interact)
        }
        composer.endReplaceableGroup()
        showInterests(
            clickable,
            begin,
            interact as (MelleTixAction) -> Unit,
            composer,
            8,
        )
    }
}
