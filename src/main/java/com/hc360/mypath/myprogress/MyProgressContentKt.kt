/*
 * Builds the progress screen from a single view state: a screen-state wrapper shows loading,
 * error, an empty layout or a scrolling column of charts, with a floating menu layered above it.
 * Each chart reads its own record set from the view state. The line-style charts get three levels
 * computed from that set's peak value, while the level charts get a three-color palette from the
 * theme. Tap callbacks open the progress details screen for a task type, and the content and the
 * floating menu share one scroll state.
 */
package com.hc360.mypath.myprogress

import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.hc360.entities.ProgressTaskType
import com.hc360.mypath.common.activityTimeChart
import com.hc360.mypath.common.levelChart
import com.hc360.mypath.common.moodChart
import com.hc360.mypath.common.nicotineUseChart
import com.hc360.mypath.common.sleepChart
import com.hc360.mypath.common.stepsChart
import com.hc360.uicommons.components.AppScreenStateAware
import com.hc360.uicommons.components.EmptyStateContent
import com.hc360.uicommons.components.FabMenu
import com.hc360.uicommons.components.fabmenus.getFabMenuOptions as fabMenuItems
import app.navigation2.ActionProgressDetailsFragment
import progress.UserInteract as MyProgressEvent
import com.hc360.mypath.common.value
import androidx.navigation.NavDirections
import app.progress.MyProgressViewState
import app.theme.Dimens
import app.chart.EmptyState
import app.chart.OptionsMenu as FabMenuOptions
import com.hc360.mypath.R

/**
 * Everything shown comes from viewState, and user actions leave only through onNavigate and
 * onEvent, so the caller owns reloading and navigation.
 */
@Composable
fun MyProgressContent(
    viewState: MyProgressViewState,
    onNavigate: (NavDirections) -> Unit,
    onEvent: (MyProgressEvent) -> Unit
) {
    // Created here rather than inside the wrapper so the same instance can go to both the
    // scrolling content and the floating menu below.
    val scrollState = rememberScrollState()
    // A Box lets the floating menu overlap the screen content instead of being laid out after it.
    Box(Modifier.fillMaxSize()) {
        // Chooses between loading, error, empty and content from the view state, and its retry
        // action dispatches a reload event.
        AppScreenStateAware(
            modifier = Modifier
                .background(LocalExtendedColors.current.platinum40, RectangleShape)
                .padding(horizontal = Dimens.dp16),
            state = scrollState,
            isLoading = viewState.isLoading,
            error = viewState.error,
            showRetry = true,
            // The screen is empty when none of the record sets has any entry
            isEmptyState = viewState.lastMoodRecords.size +
                viewState.lastSleepRecords.size +
                viewState.lastWeightMonthRecords.size +
                viewState.lastCaloriesRecords.size +
                viewState.lastWaterRecords.size +
                viewState.lastHeartRateRecords.size +
                viewState.lastNicotineUseRecords.size +
                viewState.lastStepsRecords.size +
                viewState.lastActivityTimeRecords.size == 0,
            retry = remember(onEvent) { { onEvent(MyProgressEvent.Reload) } },
            emptyContent = {
                Column(
                    Modifier
                        .fillMaxSize()
                        .background(LocalExtendedColors.current.platinum40, RectangleShape)
                        .padding(horizontal = Dimens.dp16)
                ) {
                    // The empty layout still shows the header, so the title stays visible when
                    // there is no data.
                    HeaderContent(viewState, onNavigate)
                    Spacer(Modifier.height(Dimens.largeSpacing))
                    EmptyStateContent(
                        emptyState = EmptyState(titleRes = R.string.my_progress_empty_chart, description = stringResource(R.string.my_progress_empty_description), drawableRes = R.drawable.img_empty_progress)
                    )
                }
            },
            content = { Column {
                HeaderContent(viewState, onNavigate)
                Spacer(Modifier.height(Dimens.dp16))
                moodChart(viewState.lastMoodRecords)
                Spacer(Modifier.height(Dimens.dp16))
                // Chart levels: zero, half of the highest value and the highest value
                val maxSleep = viewState.lastSleepRecords.values.maxOfOrNull { it.value }?.toFloat() ?: 0f
                // With a sleep peak of 8 the levels are 0, 4 and 8. With no sleep records,
                // maxOfOrNull returns null and all three levels become 0.
                sleepChart(viewState.lastSleepRecords, listOf(0f, maxSleep / 2, maxSleep))
                Spacer(Modifier.height(Dimens.dp16))
                // The peak is read from lastActivityTimeTotals, the same map this chart plots.
                val maxActivityTime =
                    viewState.lastActivityTimeTotals.values.maxOfOrNull { it.value }?.toFloat() ?: 0f
                // Tapping the chart opens progress details for minutes of activity. The callback
                // is remembered per onNavigate so it is not rebuilt on every recomposition.
                activityTimeChart(
                    viewState.lastActivityTimeTotals,
                    listOf(0f, maxActivityTime / 2, maxActivityTime),
                    remember(onNavigate) {
                        { onNavigate(ActionProgressDetailsFragment(ProgressTaskType.MinutesOfActivity)) }
                    }
                )
                Spacer(Modifier.height(Dimens.dp16))
                val maxSteps = viewState.lastStepsRecords.values.maxOfOrNull { it.value }?.toFloat() ?: 0f
                // Follows the activity chart pattern, opening details for steps; the trailing
                // false is handed to stepsChart as is.
                stepsChart(
                    viewState.lastStepsRecords,
                    listOf(0f, maxSteps / 2, maxSteps),
                    remember(onNavigate) {
                        { onNavigate(ActionProgressDetailsFragment(ProgressTaskType.Steps)) }
                    },
                    false
                )
                Spacer(Modifier.height(Dimens.dp16))
                // Level charts take an icon, title, record set and three theme colors. Weight uses
                // the primary palette, water below the secondary and calories the tertiary.
                levelChart(
                    R.drawable.ic_weight,
                    R.string.weight_title,
                    viewState.lastWeightMonthRecords,
                    listOf(
                        LocalExtendedColors.current.primaryLevelFirst,
                        LocalExtendedColors.current.primaryLevelSecond,
                        LocalExtendedColors.current.primaryLevelThird
                    )
                )
                Spacer(Modifier.height(Dimens.dp16))
                levelChart(
                    R.drawable.ic_water,
                    R.string.water_title,
                    viewState.lastWaterRecords,
                    listOf(
                        LocalExtendedColors.current.secondaryLevelFirst,
                        LocalExtendedColors.current.secondaryLevelSecond,
                        LocalExtendedColors.current.secondaryLevelThird
                    )
                )
                Spacer(Modifier.height(Dimens.dp16))
                levelChart(
                    R.drawable.ic_nutrition,
                    R.string.calories_title,
                    viewState.lastCaloriesRecords,
                    listOf(
                        LocalExtendedColors.current.tertiaryLevelFirst,
                        LocalExtendedColors.current.tertiaryLevelSecond,
                        LocalExtendedColors.current.tertiaryLevelThird
                    )
                )
                Spacer(Modifier.height(Dimens.dp16))
                val maxNicotineUse =
                    viewState.lastNicotineUseRecords.values.maxOfOrNull { it.value }?.toFloat() ?: 0f
                // No tap callback is given here, so unlike the activity and steps charts this one
                // offers no way to open details.
                nicotineUseChart(
                    viewState.lastNicotineUseRecords,
                    listOf(0f, maxNicotineUse / 2, maxNicotineUse)
                )
                Spacer(Modifier.height(Dimens.dp16))
            } }
        )
        // Declared after the wrapper inside the Box, so it is drawn above the content. It receives
        // the content's scroll state and menu options built from onNavigate.
        FabMenu(scrollState, FabMenuOptions(fabMenuItems(onNavigate)), Modifier.align(Alignment.BottomEnd))
    }
}

/**
 * Shared by the empty and content layouts: a top spacer followed by the screen title.
 */
@Composable
fun HeaderContent(
    viewState: MyProgressViewState,
    onNavigate: (NavDirections) -> Unit
) {
    Spacer(Modifier.height(Dimens.dp16))
    Text(
        text = stringResource(R.string.my_progress_title),
        style = LocalExtendedTypographies.current.h6
    )
}
