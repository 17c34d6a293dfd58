/*
 * Builds the status header: a top bar titled with the status label and the activities text, an
 * info icon as its action, and a link text below it.
 */
package com.hc360.myprogram.activities.detail.content

import androidx.compose.runtime.Composable
import com.hc360.entities.Status
import com.hc360.myprogram.R
import com.hc360.uicommons.components.AppTopBarContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.res.stringResource as getString

@Composable
internal fun AllActivitiesStatusContent(
    status: Status,
    onRetry: () -> Unit,
    onClick: () -> Unit,
) {
    // The when has no else branch, so its branches must cover every Status. ACTIVE and AVAILABLE
    // share the active label.
    val statusText = when (status) {
        Status.ACTIVE, Status.AVAILABLE -> getString(R.string.active)
        Status.COMPLETED -> getString(R.string.completed)
    }
    Column {
        AppTopBarContent(
        title = "$statusText ${getString(R.string.activities)}",
        actions = {
            AllActivitiesIconButton(onClick = onClick)
        },
        showDivider = false,
    )
            // The link text is wired to onRetry, while the icon is wired to onClick.
            AllActivitiesClickableText(onClick = onRetry)
    }
}
