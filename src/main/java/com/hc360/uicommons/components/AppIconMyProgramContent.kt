/*
 * Holds the five AppIconMyProgram arguments and replays them, in constructor order, whenever this
 * composable lambda runs.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

private class AppIconMyProgramContent(
    private val modifier: Modifier,
    private val size: Dp,
    private val contentDescription: String,
    private val flags: Int,
    private val changed: Color
) : @Composable () -> Unit {
    /**
     * The Color field changed goes last, after flags, in this positional call.
     */
    @Composable
    override operator fun invoke() =
        AppIconMyProgram(
            modifier,
            size,
            contentDescription,
            flags,
            changed
        )
}
