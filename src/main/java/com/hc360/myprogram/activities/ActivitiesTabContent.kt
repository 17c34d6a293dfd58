/*
 * Renders the activities tab from an ActivitiesViewState. The outer ActivitiesContent hands
 * loading, error and emptiness to AppScreenStateAware, and once content shows it calls the section
 * overload once per status. Taps leave only through callbacks: an item reports its id and flag to
 * onClick, a see-all reports its Status to onStatusSelect, and the retry action is built from
 * uiAction.
 */
package com.hc360.myprogram.activities

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.account.Activity2
import app.activities.ActivitiesViewState
import app.activities.DismissAction
import app.theme.Dimens
import com.hc360.entities.PointCapUISelect
import com.hc360.entities.Status
import com.hc360.myprogram.R
import com.hc360.myprogram.activities.common.ActivityCompletedContent
import com.hc360.myprogram.activities.common.ActivityContent
import com.hc360.myprogram.activities.common.PlatformActivityContent
import com.hc360.uicommons.components.AppContentProgressCard
import com.hc360.uicommons.components.AppScreenStateAware
import com.hc360.uicommons.components.AppSectionHeader
import com.hc360.uicommons.foundation.AppTheme
import java.util.UUID

/*
 * The activities page of the program tab (ActivitiesContent3/4/7.kt hold it in compiled form): the
 * reward-cap cards when the caps are shown on the content page, then the first available and the
 * first completed activities, each section with its total and a see-all once it holds more than five.
 */

@Composable
fun ActivitiesContent(
    state: ActivitiesViewState,
    uiAction: (DismissAction) -> Unit,
    onClick: (UUID, Boolean?) -> Unit,
    onStatusSelect: (Status) -> Unit,
) {
    val activities = state.activities
    // The tab counts as empty when activities is null or both totals are zero. Totals of 0 and 0
    // show emptyContent, while 0 and 3 show the content. The retry action is remembered per
    // uiAction.
    AppScreenStateAware(
        modifier = Modifier.padding(horizontal = Dimens.dp16),
        isLoading = state.isLoading,
        isEmptyState = activities == null || activities.totalAvailable + activities.totalCompleted == 0,
        error = state.error,
        showRetry = true,
        retry = remember(uiAction) { `ActivitiesContentKt$ActivitiesContent$2$1`(uiAction) },
        color = AppTheme.colors.background,
        emptyContent = { Column { ActivitiesContentLambda() } },
    ) {
        // The column scrolls instead of composing lazily, so every activity in both lists composes
        // at once.
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // Each cap card shows only when the caps are to be shown on this page.
            if (state.platformRewardCap != null && state.uiSelection == PointCapUISelect.CONTENT_PAGE) {
                Spacer(modifier = Modifier.height(Dimens.dp16))
                AppContentProgressCard(state.platformRewardCap)
            }
            if (state.activityRewardCap != null && state.uiSelection == PointCapUISelect.CONTENT_PAGE) {
                Spacer(modifier = Modifier.height(Dimens.dp16))
                AppContentProgressCard(state.activityRewardCap)
            }
            // This check lets Kotlin smart-cast activities; when it is null, the empty flag above
            // is already true.
            if (activities != null) {
                // Available comes before completed, and each call draws nothing for an empty list.
                ActivitiesContent(Status.AVAILABLE, activities.totalAvailable, activities.available, R.string.available, onClick, onStatusSelect)
                ActivitiesContent(Status.COMPLETED, activities.totalCompleted, activities.completed, R.string.completed, onClick, onStatusSelect)
                Spacer(modifier = Modifier.height(Dimens.dp24))
            }
        }
    }
}

/** One section: nothing at all when the list is empty. */
@Composable
fun ActivitiesContent(
    status: Status,
    count: Int,
    activities: List<Activity2>,
    titleRes: Int,
    onItemSelect: (UUID, Boolean?) -> Unit,
    onSelect: (Status) -> Unit,
) {
    // An empty list skips even the leading spacer, whatever count says.
    if (activities.isEmpty()) return
    Spacer(modifier = Modifier.height(Dimens.dp24))
    // See-all is offered by count, not by list size: a count of 6 shows it and a count of 5 does
    // not. Its callback is remembered per onSelect and status.
    AppSectionHeader(
        title = titleRes,
        content = count,
        isMaxItemReached = count > 5,
        seeAllText = R.string.feed_view_all_button_title,
        onClickSeeAll = remember(onSelect, status) { `ActivitiesContentKt$ActivitiesContent$5$1`(onSelect, status) },
    )
    Spacer(modifier = Modifier.height(Dimens.dp16))
    activities.forEach { activity ->
        when {
            // Status is tested first, so a completed platform activity still takes the completed
            // layout. Only that layout gets a callback remembered per activity; the others receive
            // onItemSelect directly.
            activity.status == Status.COMPLETED -> ActivityCompletedContent(
                activity.id,
                activity.name,
                activity.reward,
                remember(onItemSelect, activity) { `ActivitiesContentKt$ActivitiesContent$6$1`(onItemSelect, activity) },
            )
            activity.isPlatform -> PlatformActivityContent(activity, onItemSelect)
            else -> ActivityContent(activity, onItemSelect)
        }
        Spacer(modifier = Modifier.height(Dimens.itemSpacing))
    }
}
