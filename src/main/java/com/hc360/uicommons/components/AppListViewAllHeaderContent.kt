/*
 * Stores the seven AppListViewAllHeader arguments, including the nullable isEnabled and count, and
 * replays them unchanged when invoked as a composable lambda.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

private class AppListViewAllHeaderContent(
    private val modifier: Modifier,
    private val flags: Int,
    private val flags2: Int,
    private val isEnabled: Boolean?,
    private val textStyle: TextStyle,
    private val count: Int?,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    /**
     * flags and flags2 are both Int, so swapping them would still compile.
     */
    @Composable
    override operator fun invoke() =
        AppListViewAllHeader(
            modifier,
            flags,
            flags2,
            isEnabled,
            textStyle,
            count,
            onClick
        )
}
