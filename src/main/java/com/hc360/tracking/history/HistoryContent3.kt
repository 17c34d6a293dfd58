/*
 * Body of the tracking-history screen: a padded column holds a task-type dropdown and a date
 * picker, and below it comes one ActivityTracked row with a divider for each tracked activity in
 * the view state. Neither control changes local state. A choice goes to onEvent as UpdateTaskType
 * or UpdateDate, and both controls only show what viewState holds.
 */
package com.hc360.tracking.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.hc360.uicommons.components.AppDatePicker
import com.hc360.uicommons.components.AppDropdownSelector
import app.history.HistoryViewState
import app.history.TaskTypeItem
import app.history.UpdateDate
import app.history.UpdateTaskType
import app.history.HistoryAction as UserInteraction
import java.util.Calendar
import java.util.Date
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import labels.titleRes
import resources.stringResource
import scaffold.ScaffoldScope
import app.theme.Dimens

class HistoryContent3(
    private val viewState: HistoryViewState,
    private val items: List<TaskTypeItem>,
    private val onEvent: (UserInteraction) -> Unit,
) : Lambda<Unit>(3), Function3<ScaffoldScope, Composer?, Int?, Unit> {
    override fun invoke(p1: ScaffoldScope, p2: Composer?, p3: Int?) {
        Column(
            modifier = Modifier
                .padding(horizontal = Dimens.dp24.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // The selected item is rebuilt from selectedTaskType with its localized title. A null
            // task type means nothing is shown as selected.
            AppDropdownSelector(
                modifier = Modifier
                    .height(70.dp),
                label = 2131952842,
                helperText = 2131952719,
                items = items,
                selectedItem = viewState.selectedTaskType
                    ?.let { TaskTypeItem(it, stringResource(it.titleRes)) },
                itemToString = { item -> item?.name ?: "" },
                onItemSelected = { selectedDate ->
                    selectedDate?.let {
                        // A null selection is dropped, so clearing the dropdown sends no event.
                        onEvent(UpdateTaskType(it.taskType))
                    }
                }
            )
            Spacer(modifier = Modifier.height(Dimens.dp8.dp))
            // Both bounds are recomputed from the current clock each time this runs. Only the date
            // field is moved back by 30, so minimumDate keeps the current time of day. For
            // example, at 14:00 on day 40 of a year, picks range from day 10 at 14:00 up to now.
            AppDatePicker(
                selectedDate = viewState.selectedDate,
                // Only the last 30 days can be picked
                minimumDate = Calendar.getInstance().apply { add(Calendar.DATE, -30) }.time,
                maximumDate = Date(),
                label = 2131952758,
                icon = 2131231009,
                onDateSelected = { selectedDate ->
                    onEvent(UpdateDate(selectedDate))
                }
            )
        }
        // This spacer sits outside the padded column, so it separates the controls from the list
        // at full width.
        Spacer(modifier = Modifier.height(Dimens.dp24.dp))
        // A divider follows every row, the last one too. An empty list draws nothing below the
        // spacer.
        viewState.activitiesTracked.forEach { item ->
            ActivityTracked(item = item)
            Divider()
        }
    }
}
