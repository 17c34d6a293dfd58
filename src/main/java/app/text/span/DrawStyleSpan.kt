package app.text.span

import V.c0_2
import V.d0_2
import V.h
import X.i_2
import X.l_2
import X.m_2
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * Applies a fill or stroke draw style to the text painted under this span.
 */
class DrawStyleSpan(private val drawStyle: i_2) :
    CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        // A null paint is ignored.
        paint?.let {
            // There is no else branch, so any other draw style leaves the paint unchanged.
            when (drawStyle) {
                l_2.a -> it.style = Paint.Style.FILL
                is m_2 -> {
                    it.style = Paint.Style.STROKE
                    it.strokeWidth = drawStyle.f()
                    it.strokeMiter = drawStyle.d()
                    it.strokeJoin = drawStyle.c().let { join ->
                        when {
                            // A join value that matches none of these falls back to MITER.
                            d0_2.d(join, d0_2.b()) -> Paint.Join.MITER
                            d0_2.d(join, d0_2.c()) -> Paint.Join.ROUND
                            d0_2.d(join, d0_2.a()) -> Paint.Join.BEVEL
                            else -> Paint.Join.MITER
                        }
                    }
                    it.strokeCap = drawStyle.b().let { cap ->
                        when {
                            // A cap value that matches none of these falls back to BUTT.
                            c0_2.d(cap, c0_2.a()) -> Paint.Cap.BUTT
                            c0_2.d(cap, c0_2.b()) -> Paint.Cap.ROUND
                            c0_2.d(cap, c0_2.c()) -> Paint.Cap.SQUARE
                            else -> Paint.Cap.BUTT
                        }
                    }
                    // A null path effect clears any effect already set on the paint.
                    it.pathEffect = (drawStyle.e() as h?)?.a()
                }
            }
        }
    }
}
