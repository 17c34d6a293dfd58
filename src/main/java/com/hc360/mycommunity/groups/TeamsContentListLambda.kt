/*
 * Fills a lazy list with the teams screen content: an optional header item for the user's joined
 * teams, then one card per paged team. The header uses the view state and the list-level
 * callbacks. The paged cards come from LazyPagingItems and get both the preview callback and the
 * UUID callback.
 */
package com.hc360.mycommunity.groups

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import com.hc360.entities.Team
import com.hc360.mycommunity.groups.components.TeamCard
import java.util.UUID
import com.hc360.entities.TeamPreview
import teams.TeamsViewState

class TeamsContentListLambda(
    private val teamsState: TeamsViewState,
    private val showEmptyState: Boolean,
    private val lazyItems: LazyPagingItems<Team>,
    private val onClick: (TeamPreview) -> Unit,
    private val onRetry: () -> Unit,
    private val onTeamClick: (UUID) -> Unit,
    private val onViewAll: () -> Unit = {},
) : Function1<LazyListScope, Unit> {
    // Items are added in call order, so when the header is present it always comes before the
    // cards.
    override fun invoke(listScope: LazyListScope) {
        // The header is left out only when the joined list is empty and showEmptyState is true.
        // For example, an empty list with showEmptyState false still adds the header.
        if (!teamsState.teams.isEmpty() || !showEmptyState) {
            listScope.item {
                UserJoinedTeams(
                    teamsState = teamsState,
                    onClick = onClick,
                    onRetry = onRetry,
                    selectedId = teamsState.selectedId,
                    onViewAll = onViewAll,
                )
            }
        }

        // checkNotNull throws IllegalStateException for a null slot, so every item that reaches
        // this lambda must already be loaded.
        listScope.items(lazyItems) { team ->
            TeamCard(
                checkNotNull(team),
                onClick,
                onTeamClick,
                Modifier
                    .fillMaxWidth()
                    .width(240.dp)
                    .aspectRatio(4 / 3f)
                    .fillMaxWidth(),
            )
        }
    }
}
