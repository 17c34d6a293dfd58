/*
 * Toggle for the dropdown's expanded state; it ignores its Boolean argument and works from the
 * shared states instead.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class DropdownExpandedToggle(
    private val enabled: MutableState<Boolean>,
    private val expanded: MutableState<Boolean>,
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // Example: enabled true with expanded false gives true, enabled true with expanded true
        // gives false, and enabled false always gives false.
        expanded.value = enabled.value && !expanded.value
    }
}
