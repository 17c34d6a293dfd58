/*
 * Draws the given composable inside a lazy-list item, or nothing when it is null; the item scope
 * is unused.
 */
package com.hc360.uicommons

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class OptionalItemContent2(
    private val content: (@Composable () -> Unit)?,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        if (content != null) {
            content()
        }
    }
}
