package com.hc360.mypath.goals

import androidx.compose.runtime.Composable

/**
 * Thin wrapper that passes onAction to HeaderContent unchanged.
 */
@Composable
internal fun HeaderContentView(
    onAction: (Any) -> Unit,
) {
    HeaderContent(onHeaderClick = onAction)
}
