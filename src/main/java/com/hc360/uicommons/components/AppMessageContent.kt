/*
 * Packages the arguments of one AppMessage call, including its durationMs and fadeMs timings, as a
 * composable lambda invoked later.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Re-runs AppMessage with the captured arguments when its scope recomposes.
internal class AppMessageContent(
    private val modifier: Modifier,
    private val message: String,
    private val title: String,
    private val kind: Int,
    private val durationMs: Long,
    private val fadeMs: Long,
) : @Composable () -> Unit {
    /**
     * Named arguments keep each value matched even though kind is passed last here but declared
     * before the timings.
     */
    @Composable
    override fun invoke() = AppMessage(
        modifier = modifier,
        message = message,
        title = title,
        durationMs = durationMs,
        fadeMs = fadeMs,
        kind = kind,
    )
}
