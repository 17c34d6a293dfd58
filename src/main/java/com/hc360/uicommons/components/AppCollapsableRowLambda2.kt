package com.hc360.uicommons.components

import androidx.compose.runtime.Composable

/**
 * Recomposes [AppCollapsableRow] with its captured arguments.
 *
 * @param header Composable header rendered above the collapsable content.
 * @param content Composable row body shown while expanded.
 * @param expanded Flag passed to the row.
 */
internal class AppCollapsableRowLambda2(
    private val header: @Composable () -> Unit,
    private val content: @Composable () -> Unit,
    private val expanded: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // header and content share one composable type, so passing them swapped would still
        // compile; expanded passes through unchanged.
        AppCollapsableRow(
            header,
            content,
            expanded
        )
    }
}
