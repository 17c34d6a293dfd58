/*
 * Chooses what an error row shows: errorContent when non-null, otherwise retryContent, and both
 * receive the same throwable.
 */
package com.hc360.uicommons

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ErrorOrRetryItemContent(
    private val errorContent: (@Composable (Throwable) -> Unit)?,
    private val error: Throwable,
    private val retryContent: @Composable (Throwable) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The item scope is ignored, so only errorContent's presence decides.
        if (errorContent != null) {
            errorContent(error)
        } else {
            retryContent(error)
        }
    }
}
