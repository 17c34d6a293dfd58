/*
 * Adds an error row to a lazy list whose fallback, when no error UI is given, is caller-supplied
 * retry content.
 */
package com.hc360.uicommons

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

internal class ErrorOrRetryItemBlock(
    private val lazyListScope: LazyListScope,
    private val errorContent: (@Composable (Throwable) -> Unit)?,
    private val retryContent: @Composable (Throwable) -> Unit,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Each invocation adds another item, and the error is captured for that row.
        lazyListScope.item(
            contentType = null,
            key = null,
        ) { ErrorOrRetryItemContent(
            errorContent = errorContent,
            error = error,
            retryContent = retryContent
        ).invoke(this) }
    }
}
