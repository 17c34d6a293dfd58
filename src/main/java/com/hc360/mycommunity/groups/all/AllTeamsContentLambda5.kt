/*
 * Restart body for AllTeamsContent: it calls the composable again with the five captured
 * arguments, so a restarted recomposition repeats the previous call.
 */
package com.hc360.mycommunity.groups.all

import androidx.compose.runtime.Composer
import androidx.paging.PagingData
import com.hc360.entities.Team
import kotlinx.coroutines.flow.Flow

internal class `AllTeamsFragmentKt$AllTeamsContent$5`(
    private val onAction: () -> Unit,
    private val teams: Flow<PagingData<Team>>,
    private val onTeamClick: (Team) -> Unit,
    private val onJoin: (Team) -> Unit,
    private val onRetry: () -> Unit,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The captured flags are passed on with the lowest bit set by or 1, and the other bits are
        // unchanged.
        AllTeamsContent(
            this.onAction,
            this.teams,
            this.onTeamClick,
            this.onJoin,
            this.onRetry,
            composer,
            this.flags or 1
        )
    }
}
