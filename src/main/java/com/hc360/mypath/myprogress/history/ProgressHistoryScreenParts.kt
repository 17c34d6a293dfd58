package com.hc360.mypath.myprogress.history

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.progresshistory.BaseProgressHistoryState
import app.progresshistory.ProgressHistoryViewState
import app.theme.Dimens
import com.hc360.entities.MyPathProgressRange
import com.hc360.entities.ProgressTaskType
import com.hc360.entities.TaskType
import com.hc360.entities.toDisplayAmount
import com.hc360.uicommons.components.AppElevatedTopContent
import com.hc360.uicommons.components.AppTopBar
import labels.unitRes
import java.text.NumberFormat

/** Title of the history screen for each progress type. */
internal fun progressTitleRes(type: ProgressTaskType): Int = when (type) {
    ProgressTaskType.Steps -> R.string.steps_history_title
    ProgressTaskType.MinutesOfActivity -> R.string.activity_minutes_history_title
}

/** Top bar of the history screen; it gains elevation once the list scrolls. */
@Composable
internal fun progressHistoryList(lazyListState: LazyListState, onBack: () -> Unit, type: ProgressTaskType) {
    AppElevatedTopContent(lazyListState) {
        AppTopBar(
            navIconRes = R.drawable.ic_back,
            onNavigationClick = onBack,
            title = stringResource(progressTitleRes(type)),
        )
    }
}

/**
 * Body of the history screen: the range picker, then the rows of the range; an empty range shows
 * the empty state instead, fading in and out.
 */
@Composable
internal fun progressHistoryStateContent(
    range: MyPathProgressRange,
    state: ProgressHistoryViewState,
    onChange: (BaseProgressHistoryState) -> Unit,
    lazyListState: LazyListState,
) {
    Column {
        Spacer(Modifier.height(Dimens.dp8))
        CurrentRangePickerRow(range, state.date, onChange)
        Spacer(Modifier.height(Dimens.dp8))
        ProgressHistoryRows(state, lazyListState)
    }
}

@Composable
private fun ProgressHistoryRows(state: ProgressHistoryViewState, lazyListState: LazyListState) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        AnimatedVisibility(
            visible = state.loadedItems.isEmpty() && !state.isLoading,
            enter = fadeIn(tween(150)),
            exit = fadeOut(tween(150)),
            content = ProgressHistoryLambda1,
        )
        LazyColumn(state = lazyListState) {
            items(state.loadedItems) { item -> ProgressHistoryItemView(item) }
        }
    }
}

/** Icons of the range picker's previous and next buttons. */
internal object ProgressHistoryLambdas {
    val progressLambda2: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowLeft, contentDescription = null) }
    val progressLambda3: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null) }
}

/** An amount as the row shows it: in the unit shown, grouped by locale, with its unit. */
@Composable
internal fun formatTrackingValue(amount: Int, taskType: TaskType): String =
    NumberFormat.getNumberInstance().format(taskType.toDisplayAmount(amount)) + " " + stringResource(taskType.unitRes())
