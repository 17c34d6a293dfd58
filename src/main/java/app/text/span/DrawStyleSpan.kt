/*
 * Character span that copies a Compose draw style onto the text paint at draw time. Fill switches
 * the paint to fill, and Stroke sets style, width, miter, join, cap and path effect from its
 * fields.
 */
package app.text.span

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class DrawStyleSpan(private val drawStyle: DrawStyle) :
    CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        paint?.let {
            // A null paint is skipped, and a style that is neither Fill nor Stroke leaves the
            // paint unchanged. Fill does not reset stroke settings left from earlier use of the
            // paint.
            when (drawStyle) {
                Fill -> it.style = Paint.Style.FILL
                is Stroke -> {
                    it.style = Paint.Style.STROKE
                    it.strokeWidth = drawStyle.width
                    it.strokeMiter = drawStyle.miter
                    it.strokeJoin = drawStyle.join.let { join ->
                        when {
                            // Any join other than the three known ones maps to MITER.
                            join == StrokeJoin.Miter -> Paint.Join.MITER
                            join == StrokeJoin.Round -> Paint.Join.ROUND
                            join == StrokeJoin.Bevel -> Paint.Join.BEVEL
                            else -> Paint.Join.MITER
                        }
                    }
                    it.strokeCap = drawStyle.cap.let { cap ->
                        when {
                            cap == StrokeCap.Butt -> Paint.Cap.BUTT
                            cap == StrokeCap.Round -> Paint.Cap.ROUND
                            cap == StrokeCap.Square -> Paint.Cap.SQUARE
                            else -> Paint.Cap.BUTT
                        }
                    }
                    // A null path effect sets the paint's effect to null, clearing any effect set
                    // before.
                    it.pathEffect = drawStyle.pathEffect?.asAndroidPathEffect()
                }
            }
        }
    }
}
