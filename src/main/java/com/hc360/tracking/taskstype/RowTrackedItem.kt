/*
 * Shows a single tracked activity row by delegating to RowActivityTrackedContent.
 */
package com.hc360.tracking.taskstype

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import midano.ActionZenlaFenFragment
import app.account.TrackingEventHistory

/**
 * Stores the row's history item and the callback that the row's click reports to.
 */
class RowTrackedItem(
    private val item: TrackingEventHistory,
    private val onTaskClick: (ActionZenlaFenFragment) -> Unit,
    private val changed: Int
) : @Composable (Composer, Int) -> Unit {
    @Composable
    override operator fun invoke(composer: Composer, i: Int) {
        // Forwards only the item and the callback. The changed value and the composer arguments
        // are not used.
        RowActivityTrackedContent(
            item,
            onTaskClick
        )
    }
}
