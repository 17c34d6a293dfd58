package com.hc360.myprogram.activities

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.hc360.myprogram.R
import com.hc360.uicommons.components.AppEmptyState
import app.chart.EmptyState
import androidx.compose.foundation.layout.ColumnScope

// Empty-state content passed to AppScreenStateAware on the activities screen
internal val ActivitiesContentLambda: @Composable ColumnScope.() -> Unit = {
    AppEmptyState(
        emptyState = EmptyState(
            titleRes = R.string.no_activities,
            description = stringResource(R.string.no_activities_subtitle),
            drawableRes = R.drawable.ic_calendar_day,
        )
    )
}
