/*
 * Stores a team, a modifier and a changed value, and calls TeamCardTextsContent again with them
 * and the Composer it is given.
 */
package com.hc360.mycommunity.groups.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.hc360.entities.Team

internal class TeamCardTextsContent2(
    private val team: Team,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // The stored changed value gets bit 0 set before updateChangedFlags, so 0x4 is passed in
        // as 0x5.
        TeamCardTextsContent(team, modifier = modifier, composer, updateChangedFlags(changed or 0x00000001))
    }

}
