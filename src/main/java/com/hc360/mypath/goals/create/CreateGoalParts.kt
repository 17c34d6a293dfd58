/*
 * Builds the create-goal screen from stateless parts: a top bar, a label for each repeat
 * frequency, the value, frequency and end-date fields, and the task type picker with the create
 * button. None of these parts keeps any state of its own. They only read the CreateGoalViewState
 * they are given. Each edit sends onUpdate an UpdateGoal holding a copy of that state with one
 * field changed. The create button sends CreateGoal instead.
 */
package com.hc360.mypath.goals.create

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.theme.Dimens
import com.hc360.entities.Frequency
import com.hc360.mypath.R
import com.hc360.uicommons.components.AppDatePicker
import com.hc360.uicommons.components.AppDropdownSelector
import com.hc360.uicommons.components.AppTextField
import com.hc360.uicommons.components.AppTopBar
import com.hc360.uicommons.components.PrimaryButton
import creategoal.CreateGoal
import goals.ui.Action
import goals.ui.CreateGoalViewState
import goals.ui.TaskTypeItem
import goals.ui.UpdateGoal
import java.util.Date

/** The create-goal top bar; its back icon closes the screen. */
@Composable
internal fun CreateGoalTopBar(onClick: () -> Unit) {
    AppTopBar(
        navIconRes = R.drawable.ic_back,
        onNavigationClick = onClick,
        title = stringResource(R.string.create_goal_title),
    )
}

/** The name of a repeat frequency as the form lists it. */
internal fun frequencyRes(frequency: Frequency): Int = when (frequency) {
    // Each frequency maps to one label. The frequency dropdown calls this for every item it lists
    // and for its selection.
    Frequency.ONCE -> R.string.create_goal_frequency_once
    Frequency.WEEK_7_TIMES -> R.string.create_goal_frequency_week_7
    Frequency.WEEK_3_TIMES -> R.string.create_goal_frequency_week_3
    Frequency.WEEK_2_TIMES -> R.string.create_goal_frequency_week_2
    Frequency.UNLIMITED -> R.string.create_goal_frequency_unlimited
}

/**
 * The goal's value, how often it repeats and its end date. Every change sends the whole form
 * back as UpdateGoal, so the view model can check it.
 */
@Composable
internal fun CreateGoalForm(formState: CreateGoalViewState, onUpdate: (Action) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(Dimens.dp16)) {
        // The field shows formState.goal, with null shown as empty text. A keystroke only sends
        // the edited copy, so the visible text changes once the caller passes back the new state.
        // isDecimalKeyboard selects a decimal keypad instead of a whole-number one.
        AppTextField(
            modifier = Modifier.fillMaxWidth(),
            value = formState.goal.orEmpty(),
            hint = stringResource(R.string.create_goal_value_hint),
            onValueChange = { onUpdate(UpdateGoal(formState.copy(goal = it))) },
            keyboardType = if (formState.isDecimalKeyboard) KeyboardType.Decimal else KeyboardType.Number,
            singleLine = true,
        )
        Spacer(Modifier.height(Dimens.dp16))
        // itemToString gets null when nothing is chosen yet and then returns null, so no label is
        // shown.
        AppDropdownSelector(
            modifier = Modifier.fillMaxWidth(),
            label = R.string.create_goal_frequency_label,
            items = Frequency.getFrequenciesExceptUnlimited(),
            selectedItem = formState.frequency,
            itemToString = { frequency -> frequency?.let { stringResource(frequencyRes(it)) } },
            onItemSelected = { onUpdate(UpdateGoal(formState.copy(frequency = it))) },
        )
        Spacer(Modifier.height(Dimens.dp16))
        // minDate is the current moment, taken anew on each recomposition, so past dates can't be
        // picked.
        AppDatePicker(
            modifier = Modifier.fillMaxWidth(),
            initialDate = formState.endDate,
            minDate = Date(),
            label = stringResource(R.string.goal_date_title),
            onValueChange = { onUpdate(UpdateGoal(formState.copy(endDate = it))) },
        )
    }
}

/** The task type the goal counts, then the create button (enabled once the form is complete). */
@Composable
internal fun TaskTypeOptions(formState: CreateGoalViewState, options: List<TaskTypeItem>, onUpdate: (Action) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(Dimens.dp16)) {
        // The selection is the first option whose taskType equals formState.type. With no match it
        // is null and nothing shows as chosen. Picking an option copies only its taskType into the
        // form.
        AppDropdownSelector(
            modifier = Modifier.fillMaxWidth(),
            label = R.string.create_goal_type_label,
            items = options,
            selectedItem = options.firstOrNull { it.taskType == formState.type },
            itemToString = { item -> item?.name },
            onItemSelected = { onUpdate(UpdateGoal(formState.copy(type = it.taskType))) },
        )
        Spacer(Modifier.height(Dimens.dp24))
        // CreateGoal carries no form data, so creation works from the state held by whoever
        // handles the action. The button's enabled flag is taken as is from isCreateButtonEnabled.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = R.string.create_goal_button,
            isLoading = formState.isLoading,
            enabled = formState.isCreateButtonEnabled,
            onClick = { onUpdate(CreateGoal) },
        )
    }
}
