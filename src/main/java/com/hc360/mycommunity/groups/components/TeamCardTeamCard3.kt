/*
 * Keeps every argument of a TeamCard call (team, both click callbacks, modifier and changed flags)
 * so that invoking it with a Composer repeats that call.
 */
package com.hc360.mycommunity.groups.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.hc360.entities.Team
import com.hc360.entities.TeamPreview

internal class TeamCardTeamCard3(
    private val team: Team,
    private val onPreviewClick: (TeamPreview) -> Unit,
    private val onIdClick: (String) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Only the changed value is altered: bit 0 is set before updateChangedFlags, so 0x10 goes
        // in as 0x11, while both callbacks pass through as they were captured.
        TeamCard(
            team,
            onPreviewClick,
            onIdClick,
            modifier = modifier,
            composer,
            updateChangedFlags(changed or 0x00000001)
        )
    }

}
