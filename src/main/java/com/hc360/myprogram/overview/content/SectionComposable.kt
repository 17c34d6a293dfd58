/*
 * Captures the items, item content lambda and count limits for section so the section can be
 * recomposed from a stored Composer callback.
 */
package com.hc360.myprogram.overview.content

import app.account.GatekeeperActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags

internal class SectionComposable(
    private val items: List<GatekeeperActivity>,
    private val content: ComposableLambda,
    private val visibleCount: Int,
    private val maxCount: Int,
    private val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        val i = changedFlags or 0x1
        // Sets the lowest bit of the captured flags, and updateChangedFlags adjusts them for this
        // call.
        val tmpChanged = updateChangedFlags(i)

        section(
            items = items,
            content = content,
            visibleCount = visibleCount,
            maxCount = maxCount,
            composer = composer,
            changed = tmpChanged
        )
    }
}
