/*
 * Captures every argument of one AppTopBar call and repeats that call each time it is invoked, so
 * the bar is composed again with the same inputs.
 */
package com.hc360.uicommons.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

/**
 * The arguments reach AppTopBar positionally in declaration order, so reordering either list can
 * silently swap same-typed values such as the Boolean flags or the nullable resource ids.
 */
internal class AppTopBarKt_AppTopBar_5(
    private val modifier: Modifier,
    private val backgroundColor: Color,
    private val navigationIcon: Int?,
    private val onNavigationClick: () -> Unit,
    private val title: String,
    private val actionText: Int?,
    private val onActionClick: () -> Unit,
    private val actionEnabled: Boolean,
    private val centerAligned: Boolean,
    private val showDivider: Boolean,
    private val shouldRadius: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppTopBar(
            modifier,
            backgroundColor,
            navigationIcon,
            onNavigationClick,
            title,
            actionText,
            onActionClick,
            actionEnabled,
            centerAligned,
            showDivider,
            shouldRadius
        )
    }
}
