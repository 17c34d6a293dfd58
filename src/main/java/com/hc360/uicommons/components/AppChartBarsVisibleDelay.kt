/*
 * Waits for the style's enter-transition delay, then sets the visibility flag to true.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.MutableState
import app.chart.LinePathStyle
import kotlinx.coroutines.delay

suspend fun appChartBarsVisibleDelay(
    config: LinePathStyle,
    visible: MutableState<Boolean>
) {
    // A non-positive delay returns immediately; if the coroutine is cancelled while waiting, the
    // flag is left unchanged.
    delay(config.enterTransitionDelay)
    visible.value = true
}
