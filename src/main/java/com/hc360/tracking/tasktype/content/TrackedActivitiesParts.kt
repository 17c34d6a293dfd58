/*
 * Provides the Compose pieces of the task type logging screen: a list frame, its top bar, the
 * logging form, and small text and item rows. The form only reads a ZenlaFenViewState and sends
 * every change (amount, unit switch, day, submit) through onEvent as a TrackingEvent. Its fields
 * therefore show a new amount or selection only after the caller passes a new state back.
 */
package com.hc360.tracking.tasktype.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.paging.compose.LazyPagingItems
import app.theme.Dimens
import app.zenlaFen.SwipeToggle
import app.zenlaFen.UpdateAmountTracked
import app.zenlaFen.UpdateDate
import app.zenlaFen.ZenlaFenViewState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.hc360.core.DateUtils2
import com.hc360.entities.TaskType
import com.hc360.tracking.R
import com.hc360.uicommons.components.AppDatePicker
import com.hc360.uicommons.components.AppElevatedTopContent
import com.hc360.uicommons.components.AppFullScreenError
import com.hc360.uicommons.components.AppTextField
import com.hc360.uicommons.components.AppTopBar
import com.hc360.uicommons.components.PrimaryButton
import com.hc360.uicommons.foundation.AppTheme
import dates.isToday
import labels.titleRes
import midano.TrackingAction
import java.util.Date

/** A note in body text. */
@Composable
fun AppTextComponent(text: String) {
    Text(text = text, style = AppTheme.typography.body, textAlign = TextAlign.Center)
}

/** A note in the smaller caption style. */
@Composable
fun AppFootnoteComponent(text: String) {
    Text(text = text, style = AppTheme.typography.caption, textAlign = TextAlign.Center)
}

/**
 * The logging screen's list: the [header] above, then pull-to-refresh over the items [content]
 * adds, or the error with its retry when loading failed.
 */
@Composable
fun TrackedActivities(
    modifier: Modifier,
    items: LazyPagingItems<Any>,
    listState: LazyListState,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    error: Throwable?,
    header: @Composable () -> Unit,
    content: LazyListScope.() -> Unit,
) {
    // fillMaxSize is added to the caller's modifier, so the frame takes all the space it is given.
    Column(modifier = modifier.fillMaxSize()) {
        header()
        // An error replaces the whole list, pull-to-refresh included, while the header stays. The
        // retry there calls onRefresh only, without refreshing the paging items.
        if (error != null) {
            AppFullScreenError(message = error.message, onRetry = onRefresh)
        } else {
            // A pull runs the caller's onRefresh and then reloads the paging items. The spinner
            // follows isRefreshing, not the paging load.
            SwipeRefresh(state = rememberSwipeRefreshState(isRefreshing), onRefresh = { onRefresh(); items.refresh() }) {
                LazyColumn(modifier = Modifier.fillMaxSize(), state = listState, content = content)
            }
        }
    }
}

/**
 * The top bar of the logging screen: its back icon runs [onRetry], the screen's leave callback;
 * the bar lifts once the list scrolls.
 */
@Composable
fun TrackedActivitiesHeader(listState: LazyListState, onRetry: () -> Unit) {
    // Elevation follows listState, so the bar lifts with the list only if the caller passes the
    // same state that TrackedActivities gives its LazyColumn.
    AppElevatedTopContent(listState) {
        AppTopBar(
            navIconRes = R.drawable.ic_back,
            onNavigationClick = onRetry,
            title = "",
        )
    }
}

/**
 * The logging form: the task type's icon and name, the amount (digits only unless the type takes
 * decimals) with its unit or the unit switch, the points notes, the day (from the program start to
 * today) and the log button.
 */
@Composable
fun TrackActivityForm(state: ZenlaFenViewState, onEvent: (app.zenlaFen.TrackingEvent) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.dp16).padding(top = Dimens.dp24)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(painter = painterResource(state.iconRes), contentDescription = null, tint = Color.Unspecified)
            Spacer(Modifier.width(Dimens.dp16))
            Text(text = stringResource(state.titleRes), style = AppTheme.typography.h6)
        }
        Spacer(Modifier.height(Dimens.dp16))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Text that is refused sends no event, so the field keeps showing state.amountTracked
            // unchanged.
            AppTextField(
                modifier = Modifier.weight(1f),
                value = state.amountTracked,
                onValueChange = remember(onEvent, state.isDecimalKeyboard) {
                    { value: String ->
                        // Whole-number types take digits only.
                        if (state.isDecimalKeyboard || value.all { Character.isDigit(it) }) {
                            // For a whole-number type, "12" is sent and "1.5" or "1a" is dropped.
                            // Clearing the field passes too, since all() holds with no characters.
                            // Decimal types pass any text, because the keyboard type only hints.
                            // The lambda is remembered per onEvent and isDecimalKeyboard, the only
                            // state value it reads.
                            onEvent(UpdateAmountTracked(value))
                        }
                    }
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = if (state.isDecimalKeyboard) KeyboardType.Decimal else KeyboardType.Number
                ),
            )
            Spacer(Modifier.width(Dimens.dp8))
            val swipe = state.swipeTaskTypes
            if (swipe != null) {
                // Tapping the first option sends SwipeToggle(true), and tapping the second sends
                // SwipeToggle(false).
                listOf(swipe.firstOption, swipe.secondOption).forEach { option ->
                    TextButton(onClick = { onEvent(SwipeToggle(option == swipe.firstOption)) }) {
                        // The first option is bold while isChecked is true and the second while it
                        // is false; for example, isChecked false bolds the second.
                        val selected = (option == swipe.firstOption) == swipe.isChecked
                        Text(
                            text = stringResource(option),
                            style = if (selected) AppTheme.typography.body2Bold else AppTheme.typography.body2,
                        )
                    }
                }
            } else {
                // Without a unit switch, the type's single unit shows as plain text.
                Text(text = stringResource(state.unitRes), style = AppTheme.typography.body2)
            }
        }
        Spacer(Modifier.height(Dimens.dp8))
        // With showActivitiesInfo off, neither the eligibility content nor the available
        // activities show. The list also needs a non-empty availableActivities.
        if (state.showActivitiesInfo) {
            ContentReferenceEligibilityContent(Modifier.fillMaxWidth(), state.contentReferenceEligibility)
            Spacer(Modifier.height(Dimens.dp16))
            if (state.availableActivities.isNotEmpty()) {
                // Only the TaskType entries of availableActivities are passed. If there are none,
                // the content still gets an empty list, since the check above counts all entries.
                AvailableActivitiesContent(
                    Modifier.fillMaxWidth(),
                    state.availableActivities.filterIsInstance<TaskType>(),
                    onEvent,
                )
            }
        }
        Spacer(Modifier.height(Dimens.dp32))
        // Days before programStartDate or after now can't be picked. The label reads the today
        // string for today and otherwise shows the date in DateUtils2's pattern.
        AppDatePicker(
            modifier = Modifier.fillMaxWidth(),
            initialDate = state.selectedDate,
            minDate = state.programStartDate,
            maxDate = Date(),
            label = if (state.selectedDate.isToday) stringResource(R.string.today)
                else DateUtils2.formatDate(state.selectedDate, DateUtils2.getDatePattern()),
            hintRes = R.string.tracking_date_hint,
            leadingIconRes = R.drawable.ic_calendar,
            onValueChange = remember(onEvent) { { date: Date -> onEvent(UpdateDate(date)) } },
        )
        Spacer(Modifier.height(Dimens.dp24))
        // The button shows progress while isLoadingUserAction holds and sends
        // TrackingAction.Submit. Whether it can be pressed comes only from isSendButtonEnabled.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = R.string.log_it,
            leftIcon = R.drawable.ic_check,
            isLoading = state.isLoadingUserAction,
            enabled = state.isSendButtonEnabled,
            onClick = remember(onEvent) { { onEvent(TrackingAction.Submit) } },
        )
        Spacer(Modifier.height(Dimens.dp16))
    }
}

/** One task type the user may add to the to-do list, by name. */
@Composable
fun AvailableActivityItem(activity: TaskType, onUserInteract: (app.zenlaFen.TrackingEvent) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.dp8),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(text = stringResource(activity.titleRes), style = AppTheme.typography.body2)
    }
}
