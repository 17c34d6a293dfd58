/*
 * Lays out the populated goals page in a column scope. A padded column holds the header and, when
 * activeGoals is not empty, a titled list of those goals. Below it, when discoverGoalsCount is
 * positive, come a discover header and a paged horizontal row. Navigation goes through onNavigate
 * and retries through onAction. The active list comes from activeGoals, while its title count and
 * see-all flag come from goalsState.
 */
package com.hc360.mypath.goals

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.hc360.entities.Goal
import com.hc360.mypath.goals.GoalsContentLazyRowContent
import com.hc360.mypath.goals.GoalsContentPlusAction
import com.hc360.mypath.goals.GoalsContentGoalItemAction
import com.hc360.mypath.goals.ActiveGoalContent as GoalItem
import app.theme.Dimens
import androidx.compose.foundation.layout.ColumnScope as ScaffoldScope
import androidx.navigation.NavDirections
import goals.GoalsUserInteractKinds
import goals.GoalsViewState

@Composable
internal fun ScaffoldScope.GoalsContentPageContent(
    goalsState: GoalsViewState,
    activeGoals: List<Goal>,
    discoverGoalsCount: Int,
    onNavigate: (NavDirections) -> Unit,
    onAction: (GoalsUserInteractKinds) -> Unit,
    lazyItems: LazyPagingItems<Goal>,
) {
    Column(
        modifier = Modifier.padding(horizontal = Dimens.dp16)
    ) {
        Spacer(modifier = Modifier.height(Dimens.dp16))

        HeaderContent(onHeaderClick = onNavigate)

        Spacer(modifier = Modifier.height(Dimens.dp24))

        // With an empty active list the whole section, its header included, is skipped.
        if (activeGoals.isNotEmpty()) {

            // See all appears only when the state counts more than three active goals, so 4 shows
            // it and 3 hides it; tapping it sends the all-goals action through onNavigate.
            GoalsHeaderRow(
                title = goalsState.getActiveGoalsCount(),
                showSeeAll = goalsState.getActiveGoalsCount() > 3,
                textId = R.string.active_goals_title,
                seeAllTextId = R.string.goals_see_all,
                onAction = remember(onNavigate) { GoalsContentPlusAction(onNavigate) }
            )

            Spacer(modifier = Modifier.height(Dimens.dp24))

            // Every goal in activeGoals is drawn, not just the first three, and each card is
            // followed by an 8dp gap.
            activeGoals.forEach { goal ->
                GoalItem(goal, remember(onNavigate) { GoalsContentGoalItemAction(onNavigate) })
                Spacer(modifier = Modifier.height(Dimens.dp8))
            }

            Spacer(modifier = Modifier.height(Dimens.dp24))
        }
    }

    // This section sits outside the padded column above, so the lazy row spans the full width
    // while its header keeps the 16dp side padding.
    if (discoverGoalsCount > 0) {
        Column(
            modifier = Modifier.padding(horizontal = Dimens.dp16)
        ) {
            // The discover header never offers see all.
            GoalsHeaderRow(
                title = discoverGoalsCount,
                showSeeAll = false,
                textId = R.string.discover_goals_title
            )

            Spacer(modifier = Modifier.height(Dimens.dp16))
        }

        // Goal taps in the row go to onNavigate and retries go to onAction.
        LazyRow(
            modifier = Modifier.fillMaxSize(),
            content = GoalsContentLazyRowContent(
                lazyItems = lazyItems,
                onGoalClick = onNavigate,
                onRetry = onAction
            )
        )

        Spacer(modifier = Modifier.height(Dimens.dp16))
    }
}
