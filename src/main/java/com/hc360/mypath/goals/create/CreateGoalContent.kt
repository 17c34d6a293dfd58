/*
 * Builds the create-goal screen as a scrollable AppScreen with a top bar wired to onClick, the
 * goal form and the task-type options, all reading the same view state and sending edits back
 * through onUpdate.
 */
package com.hc360.mypath.goals.create

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.hc360.entities.TaskType
import com.hc360.uicommons.components.AppScreen
import goals.ui.Action
import goals.ui.CreateGoalViewState
import goals.ui.TaskTypeItem
import labels.titleRes

@Composable
fun CreateGoalContent(
    formState: CreateGoalViewState,
    onUpdate: (Action) -> Unit,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // Computed once per composition, with no keys: every task type except mood is paired with its
    // localized title, and the list is sorted alphabetically by that title, with a null name
    // sorting as an empty string.
    val taskTypes = remember {
        TaskType.getAllValuesExceptMood().filterIsInstance<TaskType>().map {
            TaskTypeItem(
                taskType = it,
                name = context.getString(it.titleRes),
            )
        }.sortedWith { first, second -> first.name.orEmpty().compareTo(second.name.orEmpty()) }
    }
    AppScreen(
        modifier = Modifier.fillMaxSize(),
        scrollState = rememberScrollState(),
        isLoading = formState.isLoading,
        topBar = { CreateGoalTopBar(onClick = onClick) },
        content = { CreateGoalForm(formState = formState, onUpdate = onUpdate)
            TaskTypeOptions(formState = formState, options = taskTypes, onUpdate = onUpdate) },
    )
}
