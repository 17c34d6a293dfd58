/*
 * Adds one lazy-list row rendered by OptionalItemContent2; when content is null the row is still
 * added but stays empty.
 */
package com.hc360.uicommons

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

internal class OptionalItemBlock2(
    private val lazyListScope: LazyListScope,
    private val content: (@Composable () -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        lazyListScope.item(
            contentType = null,
            key = null,
        ) { OptionalItemContent2(content = content).invoke(this) }
    }
}
