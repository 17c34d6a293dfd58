/*
 * Stores the visible flag and a changed value, and repeats the TeamsEmptyState call with the
 * Composer it is given.
 */
package com.hc360.mycommunity.groups.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class TeamsEmptyState1(
    private val changed: Int,
    private val visible: Boolean,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 is forced on, so a changed of 0 goes to updateChangedFlags as 1.
        TeamsEmptyState(visible, composer, updateChangedFlags(changed or 0x00000001))
    }

}
