package com.hc360.uicommons.components

import androidx.annotation.StringRes
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.hc360.uicommons.foundation.AppTheme

/*
 * Section header and pull-to-refresh page of the program tab's lists, written from their callers
 * (the activities, challenges and pathways pages).
 */

/** A list section's title with its item count, and a see-all link once [isMaxItemReached]. */
@Composable
fun AppSectionHeader(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
    content: Int,
    isMaxItemReached: Boolean,
    @StringRes seeAllText: Int,
    onClickSeeAll: () -> Unit,
) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = "${stringResource(title)} ($content)",
            style = AppTheme.typography.subtitle,
            modifier = Modifier.weight(1f),
        )
        if (isMaxItemReached) {
            Text(
                text = stringResource(seeAllText),
                style = AppTheme.typography.link,
                modifier = Modifier.clickable(onClick = onClickSeeAll),
            )
        }
    }
}

/** [AppSectionHeader] under the names the pathways page gives its arguments. */
@Composable
fun SectionHeader(
    @StringRes titleId: Int,
    count: Int,
    isShowingSeeAll: Boolean,
    @StringRes seeAllId: Int,
    onSeeAllClicked: () -> Unit,
) = AppSectionHeader(
    title = titleId,
    content = count,
    isMaxItemReached = isShowingSeeAll,
    seeAllText = seeAllId,
    onClickSeeAll = onSeeAllClicked,
)

/**
 * A scrolling page over [AppScreenStateAware]: the spinner while [isRefreshing], the error with
 * [retry], [emptyContent] when [isEmptyState] (and [isEmptyViewVisible]), else [content].
 */
@Composable
fun PullRefreshScaffold(
    modifier: Modifier = Modifier,
    scrollState: ScrollState,
    isEmptyState: Boolean,
    isRefreshing: Boolean,
    error: Throwable?,
    isEmptyViewVisible: Boolean,
    background: Color,
    retry: () -> Unit,
    emptyContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    AppScreenStateAware(
        modifier = modifier,
        isLoading = isRefreshing,
        isEmptyState = isEmptyState,
        error = error,
        showRetry = true,
        showSpinner = isRefreshing,
        retry = retry,
        color = background,
        emptyContent = if (isEmptyViewVisible) emptyContent else null,
    ) {
        Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
            content()
        }
    }
}
