/*
 * Packs a status bar colour change into a no-argument callback; nothing changes until it runs, and
 * darkIcons picks dark icons.
 */
package com.hc360.uicommons.components

import com.google.accompanist.systemuicontroller.SystemUiController
import androidx.compose.ui.graphics.Color
private class AppStatusBarColorAction(
    private val controller: SystemUiController,
    private val color: Color,
    private val darkIcons: Boolean
) : () -> Unit {
    override fun invoke() {
        controller.setStatusBarColor(color, darkIcons)
    }
}
