/*
 * Holds a team, a modifier and a changed value so that a later call with only a Composer can
 * repeat the TeamCardContent call with them.
 */
package com.hc360.mycommunity.groups.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.hc360.entities.Team

internal class TeamCardContent2(
    private val team: Team,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 is set before updateChangedFlags sees the value, so a stored changed of 0x6 goes
        // in as 0x7.
        TeamCardContent(team, modifier = modifier, composer, updateChangedFlags(changed or 0x00000001))
    }

}
