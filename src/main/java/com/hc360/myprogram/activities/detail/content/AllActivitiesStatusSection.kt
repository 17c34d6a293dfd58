/*
 * Wraps the status header in AppElevatedTopContent and passes the list's LazyListState as its
 * scrollState. The status and both callbacks go straight through to AllActivitiesStatusContent.
 */
package com.hc360.myprogram.activities.detail.content

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.hc360.entities.Status
import com.hc360.uicommons.components.AppElevatedTopContent

@Composable
internal fun AllActivitiesStatusSection(
    lazyListState: LazyListState,
    status: Status,
    onRetry: () -> Unit,
    onClick: () -> Unit,
) {
    AppElevatedTopContent(
        scrollState = lazyListState,
        content = {
            AllActivitiesStatusContent(
                status = status,
                onRetry = onRetry,
                onClick = onClick,
            )
        },
    )
}
