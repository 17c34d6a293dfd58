package com.hc360.myprogram.activities.detail.content

import androidx.compose.runtime.Composable
import com.hc360.entities.Status
import com.hc360.myprogram.R
import com.hc360.uicommons.components.AppTopBarContent
import app.threading.StringResources

@Composable
internal fun AllActivitiesStatusContent(
    status: Status,
    onRetry: () -> Unit,
    onClick: () -> Unit,
) {
    // ACTIVE and AVAILABLE share one label. The when has no else, so a new Status constant stops
    // compilation here until it is mapped.
    val statusText = when (status) {
        Status.ACTIVE, Status.AVAILABLE -> StringResources.getString(R.string.active)
        Status.COMPLETED -> StringResources.getString(R.string.completed)
    }
    // The title is the status label, a space, then the activities string.
    AppTopBarContent(
        appTitleText = "$statusText ${StringResources.getString(R.string.activities)}",
        appTopBarActionComposable = {
            AllActivitiesIconButton(onClick = onClick)
        },
        appTopBarSubContentComposable = {
            AllActivitiesClickableText(onClick = onRetry)
        },
    )
}
