package com.hc360.uicommons.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.Lambda

/**
 * Calls drawLabelXY by parameter name so the captured values land in matching parameters. Setting
 * the low bit of changed forces a rerun.
 */
private class AppChartBarsLabelComposable(
    private val chartBars: AppChartBars,
    private val startX: Float,
    private val startY: Float,
    private val text: String,
    private val textStyle: TextStyle,
    private val modifier: Color?,
    private val changed: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        chartBars.drawLabelXY(
            startX = startX,
            startY = startY,
            text = text,
            textStyle = textStyle,
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
        return Unit
    }
}
