/*
 * Gives the connect-device screen its layout pieces. The scaffold stacks a top row, a weighted
 * scrolling body with an optional centered spinner, and the bottom bar. The dialog and list-item
 * wrappers pass their arguments straight to the uicommons components under this screen's parameter
 * names. The list-item wrapper also puts the leading content in a Row, so callers get a RowScope.
 */
package com.hc360.connectedtrackers

import androidx.annotation.StringRes
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.hc360.uicommons.components.appAlertDialog

/**
 * The pieces of the connect-device screen: its scaffold (a back arrow and [actions] on top, the
 * scrolling [content], the [bottomBar] at the foot), its confirmation dialog and its tracker rows.
 */
@Composable
internal fun AppScaffold(
    modifier: Modifier,
    scrollState: ScrollState,
    isLoading: Boolean,
    onNavigationClick: () -> Unit,
    bottomBar: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // fillMaxSize is added after the caller's modifier, so the scaffold always takes all the space
    // it is given.
    Column(modifier = modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onNavigationClick) {
                // The arrow has a null content description, so screen readers do not announce it
                // by name.
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
            // The weighted spacer takes the row's leftover width, which pushes the actions to the
            // trailing edge.
            Spacer(modifier = Modifier.weight(1f))
            actions()
        }
        // Weight 1f gives the body all the height left after the top row and bottom bar. This
        // keeps the bottom bar at the foot instead of letting it scroll away with the content.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // The scroll state is passed in, so the caller owns the scroll position and can read
            // or restore it.
            Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState), content = content)
            // The spinner comes after the column in the Box, so it is drawn over the content,
            // which stays visible beneath it.
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
        // Drawn last in the column, directly below the weighted body.
        bottomBar()
    }
}

/** The confirmation dialog, shown while [showDialog] holds true. */
@Composable
internal fun AppAlertDialog(
    showDialog: MutableState<Boolean>,
    @StringRes titleRes: Int,
    @StringRes confirmTextRes: Int,
    onConfirm: () -> Unit,
    @StringRes dismissTextRes: Int,
    onDismiss: () -> Unit,
) = appAlertDialog(
    dialogShown = showDialog,
    titleId = titleRes,
    positiveId = confirmTextRes,
    positiveAction = onConfirm,
    neutralId = dismissTextRes,
    neutralAction = onDismiss,
)

/** A tracker row whose [leadingContent] is laid out in a row. */
@Composable
internal fun AppListItem(
    modifier: Modifier,
    showDivider: Boolean,
    leadingContent: @Composable RowScope.() -> Unit,
    title: String,
    subtitle: String?,
    trailingContent: @Composable () -> Unit,
) = com.hc360.uicommons.components.AppListItem(
    modifier = modifier,
    showDivider = showDivider,
    leadingContent = { Row(content = leadingContent) },
    title = title,
    subtitle = subtitle,
    trailingContent = trailingContent,
)
