/*
 * Stores a size, a task type and two booleans so a composable lambda can draw AppIconActivity with
 * them.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.hc360.entities.TaskType

private class AppIconActivityContent(
    private val size: Dp,
    private val type: TaskType,
    private val isEnabled: Boolean,
    private val isSelected: Boolean
) : @Composable () -> Unit {
    /**
     * The booleans are positional, so swapping isEnabled and isSelected would still compile.
     */
    @Composable
    override operator fun invoke() =
        AppIconActivity(size, type, isEnabled, isSelected)
}
