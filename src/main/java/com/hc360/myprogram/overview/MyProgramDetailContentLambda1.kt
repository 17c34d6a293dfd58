/*
 * Renders EmptyStateContent for a ScaffoldScope with a fixed EmptyState: the title is resolved to
 * text here through stringResource, while the description and icon are passed on as resource ids.
 */
package com.hc360.myprogram.overview

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.hc360.myprogram.R
import com.hc360.uicommons.components.EmptyStateContent
import screenstate.ScaffoldScope
import app.chart.EmptyState

@Composable
public fun ScaffoldScope.MyProgramDetailContentLambda1(): Unit = EmptyStateContent(
    emptyState =
    EmptyState(
        title = stringResource(R.string.no_locations_found),
        description = R.string.emptyLocationSearch,
        resId = R.drawable.ic_add_location,
    )
)
