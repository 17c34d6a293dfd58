/*
 * Composable wrapper that renders HeaderContent with the given callback as its click handler.
 */
package com.hc360.mypath.goals

import androidx.compose.runtime.Composable
import androidx.navigation.NavDirections

@Composable
internal fun HeaderContentView(
    onAction: (NavDirections) -> Unit,
) {
    HeaderContent(onHeaderClick = onAction)
}
