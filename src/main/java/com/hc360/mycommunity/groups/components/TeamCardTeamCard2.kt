/*
 * Wraps a TeamCardContent call with a skip check, using a team, a modifier and a changed value
 * that are fixed when the object is built.
 */
package com.hc360.mycommunity.groups.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.hc360.entities.Team

internal class TeamCardTeamCard2(
    private val team: Team,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // The content is called unless the low flag bits, masked with 0xb, equal 2 and the
        // composer is skipping: flags 0x2 while skipping skips to the group end, while flags 0x3
        // calls it.
        if (flags and 0x0000000b != 0x00000002 || !composer.skipping) {
            // The flags are built from the stored changed value: changed 0x1C00 shifted right 6 is
            // 0x70, masked to 0x70, then ORed with 0x8 gives 0x78.
            com.hc360.mycommunity.groups.components.TeamCardContent(
                team,
                modifier = modifier,
                composer,
                changed shr 6 and 0x00000070 or 0x00000008
            )
        } else composer.skipToGroupEnd()
    }

}
