/*
 * Draws the screen body inside a ScaffoldScope: a top spacer, one row per tracked activity, then a
 * bottom spacer. With no tracked activities, only the two spacers are drawn.
 */
package com.hc360.tracking.taskstype

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.Dimens
import labels.taskTypeTitleRes
import scaffold.ScaffoldScope
import midano.ActionZenlaFenFragment
import midano.TasksTypesTrackedViewState

/**
 * Content List.
 */
class ActivityTrackedList(
    private val state: TasksTypesTrackedViewState,
    private val onTaskClick: (ActionZenlaFenFragment) -> Unit,
    private val changed: Int
) :
    @Composable (ScaffoldScope, Composer, Int) -> Unit {

    @Composable
    override operator fun invoke(scope: ScaffoldScope, composer: Composer, i: Int) {
        // The padding comes from the shared Dimens values, so it matches other screens.
        Spacer(Modifier.height(Dimens.screenTopPadding))
        // Rows are shown with their localized titles, sorted by them
        val activities = state.activitiesTracked.map {
            // The stored title is replaced by the localized string for the row's task type, so the
            // sort below orders rows by the text the user sees, not by the stored title.
            it.copy(title = stringResource(taskTypeTitleRes(it.taskType)))
        }
        // The sort is a plain String comparison, so it is case-sensitive: "Zinc" comes before
        // "apple". Because sortedBy is stable, rows with equal titles keep the order they have in
        // the state.
        for (item in activities.sortedBy { it.title }) {
            // Each row gets the same onTaskClick, so a tap is reported with that row's task type.
            RowActivityTrackedContent(
                item,
                onTaskClick
            )
        }
        Spacer(Modifier.height(Dimens.screenBottomPadding))
    }

}
