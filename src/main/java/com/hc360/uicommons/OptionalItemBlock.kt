/*
 * Adds one lazy-list row whose body is the optional content; with null content the row still
 * exists but draws nothing.
 */
package com.hc360.uicommons

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

internal class OptionalItemBlock(
    private val lazyListScope: LazyListScope,
    private val content: (@Composable () -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        lazyListScope.item(
            contentType = null,
            key = null,
        ) { OptionalItemContent(content = content).invoke(this) }
    }
}
