/*
 * Holds the arguments for gatekeepersAndPrimaryActionsContent so it can be recomposed later from a
 * stored Composer callback.
 */
package com.hc360.myprogram.overview.content

import app.account.Program
import action.GatekeeperClick
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class GatekeepersAndPrimaryActionsComposable(
    private val content: Program,
    private val onClick: (GatekeeperClick) -> Unit,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        // Sets the lowest bit of the captured flags before updateChangedFlags adjusts them for
        // this call.
        val i = changedFlags or 0x1
        val tmpChanged = updateChangedFlags(i)

        gatekeepersAndPrimaryActionsContent(
            content = content,
            onClick = onClick,
            composer = composer,
            changed = tmpChanged
        )
    }
}
