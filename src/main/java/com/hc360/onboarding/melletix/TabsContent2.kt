/*
 * Second pager page: draws AddressContent with the view state, the begin composable and a callback
 * that forwards user actions to onUserInteract.
 */
package com.hc360.onboarding.melletix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.melletix.MelleTixAction
import app.melletix.MelleTixViewState
import com.hc360.onboarding.melletix.content.AddressContent

internal class TabsContent2(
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
        // Compares onUserInteract with the value recorded for this slot on the last composition.
        val changed = composer.changed(onUserInteract)
        var interact = composer.rememberedValue()
        // Composer.Empty means nothing is stored yet, as on the first composition; in that case,
        // or after a change, a new wrapper is built and stored.
        if (changed || interact === Composer.Empty) {
            interact = TabsContent2Interact(onUserInteract)
            composer.updateRememberedValue(interact)
        }
        composer.endReplaceableGroup()
        AddressContent(
            clickable,
            begin,
            interact as (MelleTixAction) -> Unit,
            composer,
            8,
        )
    }
}
