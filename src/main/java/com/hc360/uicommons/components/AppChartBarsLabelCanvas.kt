/*
 * Draws one bar's value label: a rounded background box, a small triangular pointer and centered
 * bold monospace text. The box and the pointer share the optional color, falling back to black,
 * while the text takes textStyle's color. The box is placed at startX and startY. The pointer and
 * the text are both centered horizontally on the value held in labelY, so they stay aligned with
 * each other.
 */
package com.hc360.uicommons.components

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.Lambda

private class AppChartBarsLabelCanvas(
    private val startX: Float,
    private val startY: Float,
    private val width: Float,
    private val height: Float,
    private val modifier: Color?,
    private val cornerRadius: CornerRadius,
    private val chartBars: AppChartBars,
    private val labelY: Float,
    private val textY: Float,
    private val textSize: Size,
    private val text: String,
    private val labelX: Float,
    private val textSizeValue: Float,
    private val textStyle: TextStyle
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        p1 as DrawScope
        p1.drawRoundRect(
            color = modifier ?: Color.Black,
            topLeft = Offset(startX, startY),
            size = Size(width, height),
            cornerRadius = cornerRadius
        )

        // Subtracting half the text-size width centers the pointer's bounds on labelY, with their
        // top edge at textY. For example, width 20 and labelY 100 span x 90 to 110.
        val halfWidth = textSize.width / 2
        val bounds = Rect(
            offset = Offset(labelY - halfWidth, textY),
            size = textSize
        )

        // The path joins the top-left, top-right and bottom-right corners of those bounds and
        // closes, forming a right triangle rather than the full rectangle.
        val path = Path().apply {
            val corner = bounds.topLeft
            moveTo(corner.x, corner.y)
            lineTo(bounds.topRight.x, bounds.topRight.y)
            lineTo(bounds.bottomRight.x, bounds.bottomRight.y)
            close()
        }

        p1.drawOutline(Outline.Generic(path), modifier ?: Color.Black)

        // The text baseline is at labelX, and textSizeValue is used directly as a pixel size.
        p1.drawIntoCanvas { canvas ->
            canvas.nativeCanvas.drawText(
                text,
                labelY,
                labelX,
                Paint().apply {
                    this.textSize = textSizeValue
                    textAlign = Paint.Align.CENTER
                    color = textStyle.color.toArgb()
                    typeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
                }
            )
        }

        return Unit
    }
}
