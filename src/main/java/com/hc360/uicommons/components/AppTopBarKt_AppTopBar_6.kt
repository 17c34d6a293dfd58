/*
 * Replays one AppTopBarLayout call with its captured arguments each time it is invoked.
 */
package com.hc360.uicommons.components

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
internal class AppTopBarKt_AppTopBar_6(
    private val modifier: Modifier,
    private val backgroundColor: Color,
    private val navigationIcon: @Composable () -> Unit,
    private val actionEnabled: Boolean,
    private val onActionClick: @Composable () -> Unit,
    private val navigationIconPadding: String,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are positional and several share a type, including the two composable
        // slots, so this order must match AppTopBarLayout's parameters.
        AppTopBarLayout(
            modifier,
            backgroundColor,
            navigationIcon,
            actionEnabled,
            onActionClick,
            navigationIconPadding
        )
    }
}
