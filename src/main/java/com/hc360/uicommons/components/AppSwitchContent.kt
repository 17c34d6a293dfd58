/*
 * Holds a switch's flag and change callback so the switch can be rebuilt as a parameterless
 * composable; the stored enabled flag becomes its checked position.
 */
package com.hc360.uicommons.components

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

/**
 * Calls [AppSwitch] again with the captured arguments.
 */
private class AppSwitchContent(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onCheckedChange: (Boolean) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppSwitch(
            modifier = modifier,
            checked = enabled,
            onCheckedChange = onCheckedChange
        )
    }
}
