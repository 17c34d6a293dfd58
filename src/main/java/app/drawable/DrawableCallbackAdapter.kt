/*
 * Forwards Drawable callbacks to a target whose expected type depends on kind: a DrawablePainter
 * for 0 and an InvalidationTask otherwise, so a mismatched pair fails with ClassCastException at
 * the first callback. Only kind 0 handles schedule and unschedule requests; for other kinds those
 * requests are dropped.
 */
package app.drawable

import android.graphics.drawable.Drawable
import com.google.accompanist.drawablepainter.DrawablePainter
import com.google.accompanist.drawablepainter.b_2
import app.convert.ConversionUtils
import geometry.SizeUnpacker
import tasks.InvalidationTask

/**
 * Callback con dos modos:
 * - modo 0: actualiza el DrawablePainter destino y reenvía la programación al Handler
 * - otro modo: ejecuta la tarea destino al invalidarse
 */
class DrawableCallbackAdapter(
    val kind: Int,
    val target: Any
) : Drawable.Callback {

    override fun invalidateDrawable(d: Drawable) {
        when (kind) {
            0 -> {
                val self = target as DrawablePainter
                DrawablePainter.j(self, self.l() + 1)
                val intrSize = self.drawable
                val intSize = b_2.a
                // Both intrinsic dimensions must be non-negative to be packed. A Drawable without
                // an intrinsic size reports -1, for example, and then gets the unspecified size.
                DrawablePainter.k(
                    self,
                    if (intrSize.intrinsicWidth >= 0 && intrSize.intrinsicHeight >= 0)
                        ConversionUtils.packSize(intrSize.intrinsicWidth, intrSize.intrinsicHeight)
                    else SizeUnpacker.unspecified()
                )
            }
            else -> (target as InvalidationTask).run()
        }
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, `when`: Long) {
        when (kind) {
            0 -> b_2.a().postAtTime(what, `when`)
        }
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        when (kind) {
            0 -> b_2.a().removeCallbacks(what)
        }
    }
}
