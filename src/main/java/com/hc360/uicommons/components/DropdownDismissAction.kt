/*
 * Dismiss callback for the dropdown: it only sets the shared expanded state to false, which closes
 * the menu that reads it.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class DropdownDismissAction(
    private val expanded: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
