/*
 * When invoked, it collects the names of the nutrition task types into an array and passes them,
 * with the stored title, to onSelect as a TasksTypesTrackedAction.
 */
package com.hc360.uicommons.components.fabmenus

import app.navigation.actions2.TasksTypesTrackedAction
import com.hc360.entities.TaskType

/**
 * Lambda from `getFabMenuOptions`.
 */
internal class FabMenuNutritionTypesOption(
    private val onSelect: (TasksTypesTrackedAction) -> Unit,
    private val title: String,
) : () -> Unit {
    override fun invoke() {
        val types = (TaskType.getNutritionTypes() as List<TaskType>).map { it.name }.toTypedArray()
        onSelect(TasksTypesTrackedAction(title, types))
    }
}
