/*
 * Holds the arguments for AppMultiToggleButton as a composable function object and forwards them
 * unchanged when invoked; selectedIndex may be null.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class AppMultiToggleButtonCall(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val selectedIndex: Int?,
    private val label: String,
    private val items: List<String>,
    private val onSelect: (String) -> Unit,
    private val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppMultiToggleButton(modifier, enabled, selectedIndex, label, items, onSelect)
    }
}
