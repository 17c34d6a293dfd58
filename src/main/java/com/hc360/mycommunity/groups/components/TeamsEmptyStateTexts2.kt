/*
 * Keeps a title resource id, an optional action resource id, and the changed and default flags, so
 * that the TeamsEmptyStateTexts call can be repeated with a supplied Composer.
 */
package com.hc360.mycommunity.groups.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class TeamsEmptyStateTexts2(
    private val titleResId: Int,
    private val actionResId: Int?,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Only changed gets bit 0 set before updateChangedFlags, while defaultFlags and a null
        // actionResId are passed through unchanged.
        TeamsEmptyStateTexts(
            titleResId,
            actionResId,
            composer,
            updateChangedFlags(changed or 0x00000001),
            defaultFlags
        )
    }

}
