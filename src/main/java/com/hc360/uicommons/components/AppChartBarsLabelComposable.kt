/*
 * Composable function object that forwards its captured position, text, text style and optional
 * color to AppChartBars.drawLabelXY. Because the arguments are passed by name, the parameter order
 * of drawLabelXY does not matter here.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

private class AppChartBarsLabelComposable(
    private val chartBars: AppChartBars,
    private val startX: Float,
    private val startY: Float,
    private val text: String,
    private val textStyle: TextStyle,
    private val modifier: Color?,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        chartBars.drawLabelXY(
            startX = startX,
            startY = startY,
            text = text,
            textStyle = textStyle,
            modifier = modifier
        )
    }
}
