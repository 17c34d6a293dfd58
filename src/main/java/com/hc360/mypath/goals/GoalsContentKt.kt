/*
 * Builds the goals screen from a GoalsViewState. GoalsContent turns the finished-goals paging flow
 * into lazy paging items and passes the loading, error and emptiness flags and an item lambda to
 * DwlVerticalList. An options menu floats at the bottom end and shares the list's scroll state.
 * User actions leave through onAction and navigation through onHeaderClick as NavDirections. The
 * smaller composables give a header with a create button, an inline error row with a retry button,
 * and a fixed-size spinner.
 */
package com.hc360.mypath.goals

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.hc360.core.exceptions.NoConnectException
import com.hc360.core.exceptions.NoConnectivityException
import goals.GoalsUserInteractKinds as Action
import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections
import com.hc360.uicommons.components.DwlLoadingIndicator
import com.hc360.uicommons.components.DwlOptionsMenu
import com.hc360.uicommons.components.DwlPrimaryButton
import com.hc360.uicommons.components.DwlSecondaryButton
import com.hc360.uicommons.components.DwlVerticalList
import com.hc360.uicommons.components.fabmenus.getFabMenuOptions as OptionsMenuFabOptions
import com.hc360.uicommons.foundation.AppTheme
import app.chart.OptionsMenu as FabMenuItems
import app.merged.h
import app.theme.Dimens
import goals.GoalsViewState

@Composable
fun GoalsContent(
    viewState: GoalsViewState,
    onHeaderClick: (NavDirections) -> Unit,
    onAction: (Action) -> Unit
) {
    val scrollState = rememberScrollState()
    val goals = viewState.activeGoals
    val activeGoalsCount = viewState.activeGoalsCount
    // Collected during composition so the item lambda receives LazyPagingItems that update as
    // pages load.
    val finishedGoals = viewState.finishedGoals.collectAsLazyPagingItems()
    val isLoading = viewState.isLoading
    val error = viewState.error
    // Empty only when both hold: an empty active list with a count of 3 is not empty, and neither
    // is one goal with a count of 0.
    val isEmpty = goals.isEmpty() && activeGoalsCount == 0

    // Keyed on onAction, so the same retry lambda survives recompositions until onAction changes
    // and the list is not handed a new callback each time.
    val onRetry = remember(onAction) { { onAction(Action.RELOAD) } }

    val listHeaderContent: @Composable () -> Unit = {
        // The header is drawn by the page itself (GoalsContentPageContent, GoalsContentEmptyState).
    }

    // All the data goes to goalsLazyItems, which receives both the active goals and the finished
    // paging items.
    val listItems: @Composable () -> Unit = {
        goalsLazyItems(activeGoalsCount, onHeaderClick, goals, viewState, finishedGoals, onAction)
    }

    Box(modifier = Modifier.fillMaxSize()) {
        DwlVerticalList(
            modifier = Modifier
                .background(color = AppTheme.colors.platinum40),
            scrollState = scrollState,
            isLoading = isLoading,
            error = error,
            // The list's items draw the empty state themselves, with the header and its create button.
            isEmptyVisible = false,
            isEmpty = isEmpty,
            onErrorActionButtonClick = onRetry,
            progressColor = AppTheme.colors.primary,
            listHeaderContent = listHeaderContent,
            listItems = listItems
        )
        // Given the list's scrollState, and aligned inside the Box so it draws over the list's
        // bottom-right corner.
        DwlOptionsMenu(scrollState = scrollState, items = FabMenuItems(OptionsMenuFabOptions(onHeaderClick)), modifier = Modifier.align(Alignment.BottomEnd))
    }
}

@Composable
fun HeaderContent(onHeaderClick: (NavDirections) -> Unit) {
    Text(
        text = stringResource(R.string.my_goals_header_title),
        style = AppTheme.typography.title
    )
    Spacer(modifier = Modifier.height(Dimens.paddingLarge))
    // Sends an ActionOnlyNavDirections for R.id.button_plus, an action without arguments. The
    // lambda is remembered per onHeaderClick.
    DwlPrimaryButton(
        modifier = Modifier.fillMaxWidth(),
        textRes = R.string.create_new_goal,
        iconRes = R.drawable.ic_check,
        onClick = remember(onHeaderClick) { { onHeaderClick(ActionOnlyNavDirections(R.id.button_plus)) } }
    )
}

@Composable
fun HorizontalListErrorState(error: Throwable, onRetry: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The message and the button label are both resources picked from the same throwable.
        Text(
            text = stringResource(h.f(error)),
            style = AppTheme.typography.body
        )
        Spacer(modifier = Modifier.width(Dimens.paddingMedium))
        val buttonTextRes = h.e(error)
        val isConnectionError = error is NoConnectException || error is NoConnectivityException
        DwlSecondaryButton(
            textRes = buttonTextRes,
            iconRes = R.drawable.ic_tracker_placeholder,
            onClick = remember(onRetry) { { onRetry() } }
        )
        Spacer(modifier = Modifier.width(Dimens.paddingMedium))
    }
}

@Composable
fun HorizontalLoading() {
    // A 48dp square centres the 32-size indicator, which leaves a margin around it inside a
    // horizontal row.
    Column(
        modifier = Modifier.size(48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        DwlLoadingIndicator(size = 32)
    }
}
