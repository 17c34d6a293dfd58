/*
 * Renders the pathways screen inside a pull-to-refresh scaffold driven by a PathwayViewState, and
 * lays out one titled section of pathway cards. The scaffold takes its refreshing, error and empty
 * flags from the view state. Its retry action re-invokes onSelect with true. SectionContent draws
 * a header and then one card per item, choosing the completed card or the progress card by each
 * item's status.
 */
@file:JvmName("PathwaysContentKt")

package com.hc360.myprogram.pathways

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theme.Dimens
import com.hc360.entities.PathwayDetails
import com.hc360.entities.Status
import com.hc360.myprogram.R
import com.hc360.myprogram.pathways.common.PathwayCompletedContent
import com.hc360.myprogram.pathways.common.PathwayContent
import com.hc360.uicommons.components.PullRefreshScaffold
import com.hc360.uicommons.components.SectionHeader
import spacing.applyPaddingModifier
import pathwayui.PathwayViewState
import ui.layoutWithPadding

@Composable
fun PathwaysContent(
    viewState: PathwayViewState,
    onSelect: ((Boolean) -> Unit)?,
    pathwayClicked: (PathwayDetails) -> Unit,
    seeAllClicked: (List<PathwayDetails>) -> Unit
){
    // Loading and error display come straight from the view state. The retry lambda is remembered
    // per onSelect, so a new callback gives a new lambda, and a null onSelect makes retry do
    // nothing.
    PullRefreshScaffold(
        modifier = Modifier.fillMaxSize()
            .background(AppTheme.colors.platinum100)
            .padding(horizontal = Dimens.dp16),
        scrollState = rememberScrollState(),
        // Empty when there is no summary or both counts are zero
        isEmptyState = viewState.pathwayLists?.let { it.totalAvailable + it.totalComplete == 0 } ?: true,
        isRefreshing = viewState.isLoading,
        error = viewState.errorMessage,
        isEmptyViewVisible = true,
        background = AppTheme.colors.platinum100,
        retry = remember(onSelect) { { onSelect?.invoke(true) } },
        emptyContent = {},
    ) {
        PathwaysContent(viewState, pathwayClicked, seeAllClicked)
    }
}

@Composable
fun SectionContent(
    count: Int,
    items: List<PathwayDetails>,
    titleRes: Int,
    onItemClick: ((PathwayDetails) -> Unit),
    onRetry: ((List<PathwayDetails>) -> Unit)
) {
    // An empty list draws nothing, not even the header, whatever count says. Count is passed in
    // separately from items.size, so the header can show a number that differs from the cards
    // drawn.
    if (items.isNotEmpty()) {
        Modifier.layoutWithPadding()
        // See-all appears only when count is above five: a count of 6 shows it and a count of 5
        // does not. Tapping it hands the whole items list to onRetry.
        SectionHeader(
            titleId = titleRes,
            count = count,
            isShowingSeeAll = count > 5,
            seeAllId = R.string.feed_view_all_button_title,
            onSeeAllClicked = { onRetry(items) },
        )
        Spacer(Modifier.height(Dimens.dp16))

        items.forEach { item: PathwayDetails ->
            when (item.status) {
                // Only COMPLETED gets the completed card. Every other status, ACTIVE included,
                // falls through to the progress card.
                Status.COMPLETED-> {
                    PathwayCompletedContent(
                        pathway = item,
                        itemClicked = onItemClick
                    )
                }
                else -> {
                    PathwayContent(
                        pathway = item,
                        itemClicked = onItemClick
                    )
                }
            }
            Modifier.applyPaddingModifier()
        }
    }
}
