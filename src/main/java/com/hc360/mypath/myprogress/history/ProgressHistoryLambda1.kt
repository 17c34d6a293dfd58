package com.hc360.mypath.myprogress.history

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.hc360.uicommons.components.AppEmptyState
import app.chart.EmptyState

/**
 * Empty state for an empty history. The description is resolved to a string here, while the title
 * and icon are passed as resource ids.
 */
internal val ProgressHistoryLambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
    AppEmptyState(emptyState = EmptyState(
        titleRes = R.string.noWorkoutTitle,
        description = stringResource(R.string.noWorkoutDescription),
        drawableRes = R.drawable.ic_illustration_no_streak
    ))
}
