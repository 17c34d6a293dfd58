/*
 * Composable body that renders TeamsEmptyState for the captured isMyTeams flag and ignores the
 * changed value it receives.
 */
package com.hc360.mycommunity.groups.all

import androidx.compose.runtime.Composer
import com.hc360.mycommunity.groups.components.TeamsEmptyState

internal class `AllTeamsFragmentKt$AllTeamsContent$1`(
    private val isMyTeams: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        TeamsEmptyState(isMyTeams, composer, 0)
    }
}
