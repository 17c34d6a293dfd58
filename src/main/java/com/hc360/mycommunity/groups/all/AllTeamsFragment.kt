/*
 * A fragment whose view is built entirely in Compose. It hands its view model's paging flow and
 * navigation callbacks to AllTeamsContent. AllTeamsContent collects the pages into lazy items and
 * lays them out as fixed-size team cards under a top bar that lifts with the list's scroll. The
 * paginated list component handles the empty and error states, and retry refreshes the paging data
 * through the view model.
 */
package com.hc360.mycommunity.groups.all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.navigation.actions2.GroupDetailAction
import app.navigation.actions2.TeamFeedAction
import app.theme.Dimens
import com.hc360.entities.Team
import com.hc360.entities.TeamPreview
import com.hc360.mycommunity.groups.components.TeamCard
import com.hc360.mycommunity.groups.components.TeamsEmptyState
import com.hc360.uicommons.components.AppElevatedTopContent
import com.hc360.uicommons.components.AppScreenStateAwarePaginatedList
import com.hc360.uicommons.components.AppTopBar
import com.hc360.uicommons.extensions.composeView
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import com.hc360.mycommunity.R

/**
 * The list of all teams (or only the joined ones, per AllTeamsFragmentArgs.onlyJoined): a joined
 * team opens its feed, another one its detail where the user can join.
 */
@AndroidEntryPoint
class AllTeamsFragment : Hilt_AllTeamsFragment() {

    /**
     * The view model is scoped to this fragment, so its paging data lasts across recompositions
     * and configuration changes of this screen.
     */
    private val viewModel: AllTeamsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        // Back goes up the nav stack. Joining opens the group's detail by id, a team tap opens its
        // feed with the preview, and retry calls refresh.
        AllTeamsContent(
            onAction = { findNavController().navigateUp() },
            teamUpdates = viewModel.pagingData,
            onJoin = { id -> findNavController().navigate(GroupDetailAction(id)) },
            onTeamClick = { preview -> findNavController().navigate(TeamFeedAction(preview)) },
            onRetry = viewModel::refresh
        )
    }
}

/**
 * Paged teams under a "My Groups" top bar whose back icon calls onAction; 16 horizontal and 24
 * vertical padding, 8 between the cards.
 */
@Composable
fun AllTeamsContent(
    onAction: () -> Unit,
    teamUpdates: Flow<PagingData<Team>>,
    onJoin: (UUID) -> Unit,
    onTeamClick: (TeamPreview) -> Unit,
    onRetry: () -> Unit
) {
    // Pages are collected during composition, and the list recomposes as they load.
    val teams = teamUpdates.collectAsLazyPagingItems()
    val listState = rememberLazyListState()
    // Checked once per composition against the current item count.
    val isEmpty = teams.itemCount == 0
    // The list component receives the paging items and decides among loading, error with retry,
    // the empty content and the items.
    AppScreenStateAwarePaginatedList(
        items = teams,
        state = listState,
        emptyContent = { TeamsEmptyState(isEmpty) },
        retry = onRetry,
        header = {
            AppElevatedTopContent(listState) {
                // The same listState drives both the list and the top bar's elevation.
                AppTopBar("My Groups", R.string.back, onAction)
            }
        },
        contentPadding = PaddingValues(horizontal = Dimens.dp16, vertical = Dimens.dp24),
        verticalArrangement = Arrangement.spacedBy(Dimens.dp8)
    ) {
        // Each index must hold a loaded team, since checkNotNull throws IllegalStateException on a
        // null item.
        items(teams.itemCount) { index ->
            val team = checkNotNull(teams[index])
            TeamCard(
                team,
                onTeamClick,
                onJoin,
                Modifier.fillMaxWidth().height(240.dp).aspectRatio(1.3333334f).fillMaxWidth()
            )
        }
    }
}
