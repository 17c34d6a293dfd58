package com.hc360.mycommunity.groups

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.collectAsLazyPagingItems
import app.theme.Dimens
import com.hc360.entities.Team
import com.hc360.entities.TeamPreview
import com.hc360.mycommunity.R
import com.hc360.mycommunity.groups.components.TeamCard
import com.hc360.uicommons.foundation.AppTheme
import java.util.UUID
import teams.TeamsViewState
import teams.UserInteraction

/**
 * The teams tab: the user's joined teams (up to four cards) above the paged list of all teams.
 * A joined team opens its feed (onSelect); a team not joined yet opens its detail (onClick).
 */
@Composable
fun TeamsContent(
    teamsState: TeamsViewState,
    onSelect: (TeamPreview) -> Unit,
    onClick: (UUID) -> Unit,
    onAction: (UserInteraction) -> Unit,
    onRetry: () -> Unit,
    onViewAll: () -> Unit = {},
) {
    val lazyItems = teamsState.itemPaginated.collectAsLazyPagingItems()
    // Not while the first page is loading: the empty state is for a loaded list without teams.
    val showEmptyState = teamsState.error == null && !teamsState.isInitialLoad && lazyItems.itemCount == 0
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(Dimens.SpacingM),
            content = TeamsContentListLambda(
                teamsState, showEmptyState, lazyItems, onSelect, onRetry, onClick, onViewAll,
            ),
        )
        if (showEmptyState) TeamsContentEmptyStateLambda(teamsState)()
    }
}

/** The joined teams' header: the count (with View all, the user's teams), then the cards laid out by how many there are. */
@Composable
fun UserJoinedTeams(
    teamsState: TeamsViewState,
    onClick: (TeamPreview) -> Unit,
    onRetry: () -> Unit,
    selectedId: Int?,
    onViewAll: () -> Unit = {},
) {
    Column(modifier = Modifier.fillMaxWidth().padding(Dimens.SpacingM)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.team_grid_count_label, (teamsState.total ?: teamsState.teams.size).toString()),
                style = AppTheme.typography.h6,
                modifier = Modifier.weight(1f),
            )
            if (teamsState.teams.isNotEmpty()) TextButton(onClick = onViewAll) { Text(text = stringResource(R.string.view_all)) }
        }
        if (teamsState.error != null) {
            Text(text = stringResource(R.string.generic_error_retry), style = AppTheme.typography.body2)
            TextButton(onClick = onRetry) { Text(text = stringResource(R.string.retry)) }
            return@Column
        }
        val teams = teamsState.teams
        when (teams.size) {
            0 -> Unit
            1 -> SingleUserTeamCard(teams[0], onClick)
            2 -> APairOfUserTeamsCards(teams, onClick)
            3 -> APairAndASingleUserGroupsCards(teams, onClick)
            else -> UserTeamsGrid(teams, onClick)
        }
    }
}

@Composable
fun SingleUserTeamCard(team: Team, onClick: (TeamPreview) -> Unit) {
    TeamCard(team, onClick, SingleUserTeamCardNoOpLambda, Modifier.fillMaxWidth().aspectRatio(4 / 3f))
}

/** Two cards side by side, each square and of equal width. */
@Composable
fun APairOfUserTeamsCards(teams: List<Team>, onClick: (TeamPreview) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(Dimens.SpacingM)) {
        teams.take(2).forEach { team ->
            Box(modifier = Modifier.weight(1f)) {
                TeamCard(team, onClick, SingleUserTeamCardNoOpLambda, Modifier.fillMaxWidth().aspectRatio(1f))
            }
        }
    }
}

/** A pair of cards, then the third team on its own full-width card. */
@Composable
fun APairAndASingleUserGroupsCards(teams: List<Team>, onClick: (TeamPreview) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.SpacingM)) {
        APairOfUserTeamsCards(teams.take(2), onClick)
        SingleUserTeamCard(teams[2], onClick)
    }
}

/** Two rows of two cards. */
@Composable
fun UserTeamsGrid(teams: List<Team>, onClick: (TeamPreview) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.SpacingM)) {
        teams.take(4).chunked(2).forEach { pair -> APairOfUserTeamsCards(pair, onClick) }
    }
}
