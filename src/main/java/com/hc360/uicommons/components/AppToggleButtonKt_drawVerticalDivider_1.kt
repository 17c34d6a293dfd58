/*
 * Draws a vertical divider on a toggle tab only when the tab is more than one position from the
 * current one, so tabs at or beside the current one get none. The line runs between the button's
 * top and bottom content paddings and is pulled in a further 20 px at each end.
 */
package com.hc360.uicommons.components

import kotlin.math.abs
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.material.ButtonDefaults
import androidx.compose.ui.graphics.drawscope.DrawScope
internal class AppToggleButtonKt_drawVerticalDivider_1(
    private val currentIndex: Int,
    private val tabIndex: Int,
    private val colorValue: Color
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope): Unit {
        val indexDiff = currentIndex - tabIndex
        if (abs(indexDiff) > 1) {
            with(drawScope) {
                val start = ButtonDefaults.ContentPadding.calculateTopPadding().toPx()
                val end = ButtonDefaults.ContentPadding.calculateBottomPadding().toPx()
                val stroke = 1.5.dp.toPx()
                val halfStroke = stroke / 2
                val startPadding = (start - halfStroke) + 0.5f
                val endPadding = (size.height - end) + halfStroke + 0.5f
                val width = size.width
                val verticalPadding = if (indexDiff > 0) 2.0f else width - 2.0f
                val startY = Offset(verticalPadding, startPadding + 20.0f)
                val endY = Offset(verticalPadding, endPadding - 20.0f)
                drawLine(colorValue, startY, endY, stroke)
            }
        }
    }
}
