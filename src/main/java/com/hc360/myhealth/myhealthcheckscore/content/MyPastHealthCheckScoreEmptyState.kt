/*
 * Shows the app's empty-state component with the no_result_found title and the ic_close icon as
 * its call-to-action icon.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.hc360.myhealth.R
import com.hc360.uicommons.components.AppEmptyState
import app.chart.EmptyState

@Composable
internal fun ColumnScope.MyPastHealthCheckScoreEmptyState() {
    AppEmptyState(
        emptyState = EmptyState(
            titleRes = R.string.no_result_found,
            ctaIconRes = R.drawable.ic_close
        )
    )
}
