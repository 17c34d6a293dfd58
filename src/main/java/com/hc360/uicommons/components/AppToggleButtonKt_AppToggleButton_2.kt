/*
 * Captures the arguments of one AppToggleButton call and repeats that call each time it is
 * invoked, so the toggle is composed again with the same modifier, selection flag, badge count,
 * identifier, statuses and click handler.
 */
package com.hc360.uicommons.components

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

internal class AppToggleButtonKt_AppToggleButton_2(
    private val modifier: Modifier,
    private val selectedStatus: Boolean,
    private val badgeCount: Int?,
    private val statusListId: String,
    private val status: List<String>,
    private val onClick: (String) -> Unit,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppToggleButton(
            modifier,
            selectedStatus,
            badgeCount,
            statusListId,
            status,
            onClick
        )
    }
}
