/*
 * Adapts UnderlayContent into a no-argument composable, forwarding the Long background colour,
 * callback, enabled flag and start and end padding unchanged.
 */
package com.hc360.home.content

import androidx.compose.runtime.Composable

private class UnderlayContentLambda(
    private val backgroundColor: Long,
    private val content: () -> Unit,
    private val isEnabled: Boolean,
    private val paddingStart: Int,
    private val paddingEnd: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        UnderlayContent(backgroundColor, content, isEnabled, paddingStart, paddingEnd)
    }
}
