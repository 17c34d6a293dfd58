package com.hc360.uicommons.components

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.foundation.layout.PaddingValues
internal class AppToggleButtonKt_drawVerticalDivider_1(
    private val currentIndex: Int,
    private val tabIndex: Int,
    private val colorValue: Long
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope): Unit {
        val indexDiff = currentIndex - tabIndex
        // The divider is drawn only when the indices differ by more than one. For equal or
        // adjacent indices nothing is drawn.
        if (Math.abs(indexDiff) > 1) {
            val start = drawScope.A((E.d_2.c() as PaddingValues).d())
            val end = drawScope.A((E.d_2.c() as PaddingValues).a())
            val stroke = drawScope.A(1.5f)
            val halfStroke = stroke / 2
            // Example: start 8 and stroke 1.5 give halfStroke 0.75 and startPadding 8 - 0.75 + 0.5
            // = 7.75.
            val startPadding = (start - halfStroke) + 0.5f
            val endPadding = (U.f_2.e(drawScope.f()) - end) + halfStroke + 0.5f
            val width = U.f_2.g(drawScope.f())
            // Positive difference: line near the left edge, otherwise near the right edge
            val verticalPadding = if (indexDiff > 0) 2.0f else width - 2.0f
            // Both ends are pulled in by 20 from the computed paddings.
            val startY = a.c_2.b(verticalPadding, startPadding + 20.0f)
            val endY = a.c_2.b(verticalPadding, endPadding - 20.0f)
            DrawScope.j(
                drawScope,
                colorValue,
                startY,
                endY,
                stroke,
                0,
                null,
                496
            )
        }
    }
}
