/*
 * Shows a tracked amount followed by the date it refers to, as two Text elements in the body and
 * caption styles.
 */
package com.hc360.tracking.taskstype

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.hc360.core.DateUtils2
import datetime.isToday
import labels.trackedAmountText
import app.account.TrackingEventHistory
import java.util.Date
import com.hc360.tracking.R

/**
 * The date is nullable in the constructor, but invoke requires it to be set.
 */
class RowTrackingDate(
    private val item: TrackingEventHistory,
    private val date: Date?
): @Composable (Composer, Int) -> Unit {
    @Composable
    override operator fun invoke(c: Composer, c1: Int) {
        // accTrackedAmount must not be null: the !! throws a NullPointerException when the
        // composable runs.
        Text(
            text = trackedAmountText(item.taskType, item.accTrackedAmount!!),
            textAlign = TextAlign.Start,
            style = AppTheme.typography.body.copy(color = AppTheme.colors.textPrimary)
        )
        // A null date throws here, after the amount text has already been emitted.
        val day = date!!
        // The text starts with a space. If the date is today, it shows the lowercased today
        // string. Otherwise, it shows the date formatted with DateUtils2's default pattern.
        Text(
            text = " ${
                if (isToday(day)) stringResource(R.string.today).lowercase()
                else DateUtils2.format(
                    day,
                    DateUtils2.defaultPattern()
                )
            }",
            textAlign = TextAlign.Start,
            style = AppTheme.typography.caption.copy(color = AppTheme.colors.textPrimary)
        )
    }
}
