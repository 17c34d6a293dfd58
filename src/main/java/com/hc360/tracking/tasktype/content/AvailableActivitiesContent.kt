/*
 * Draws a column of available task types, one AvailableActivityItem each, between two full-width
 * dividers. It forwards the same event callback to every item unchanged. The vertical gap above
 * the list depends on whether the list is empty, and the bottom gap comes from contentSpacing.
 */
package com.hc360.tracking.tasktype.content

import com.hc360.uicommons.foundation.LocalExtendedColors
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.hc360.entities.TaskType
import spacing.contentSpacing
import app.zenlaFen.TrackingEvent
import app.theme.Dimens

private val draggableSelectorSize = 70.dp

@Composable
fun AvailableActivitiesContent(
    modifier: Modifier,
    availableActivities: List<TaskType>,
    onUserInteract: (TrackingEvent) -> Unit
) {
    Column(
        modifier = modifier
    ) {

        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = LocalExtendedColors.current.platinum40
        )
        Spacer(modifier = Modifier.height(Dimens.dp16))
        // An empty list gets one Dimens.dp16 gap above the items. A non-empty list gets three of
        // them, so the gap triples.
        if (availableActivities.isNotEmpty()) {
            Spacer(modifier = Modifier.height(Dimens.dp16))
            Spacer(modifier = Modifier.height(Dimens.dp16))
        }

        // Items appear in list order, and duplicates are drawn once for each occurrence.
        availableActivities.forEach { activity ->
            AvailableActivityItem(activity = activity, onUserInteract = onUserInteract)
        }

        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = LocalExtendedColors.current.platinum40
        )
        Spacer(modifier = Modifier.height(contentSpacing(false, true, false, false)))
    }
}
