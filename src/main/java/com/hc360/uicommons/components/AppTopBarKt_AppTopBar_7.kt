/*
 * Replays one AppTopBarContent call with the captured bar settings, using named arguments.
 */
package com.hc360.uicommons.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

internal class AppTopBarKt_AppTopBar_7(
    private val modifier: Modifier,
    private val backgroundColor: Color,
    private val actionEnabled: Boolean,
    private val navigationIcon: @Composable () -> Unit,
    private val title: String,
    private val actionText: @Composable () -> Unit,
    private val centerAligned: Boolean,
    private val changed: Int,
    private val changed1: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The action slot is passed only while actionEnabled is true; with false, actions receives
        // null and the actionText composable is dropped.
        AppTopBarContent(
            modifier = modifier,
            backgroundColor = backgroundColor,
            centeAligned = centerAligned,
            navigationIcon = navigationIcon,
            title = title,
            actions = if (actionEnabled) actionText else null
        )
    }
}
