package app.text.span

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import Ra.a_2
import U.f_2
import V.Y_2

class BrushSpan(
    private val shaderBrush: Y_2,
    private val alpha: Float
) : CharacterStyle(), UpdateAppearance {
    /**
     * f_2.a() marks an unset size; until setSize is called, only alpha is applied.
     */
    private var size: Long = f_2.a()

    fun setSize(size: Long) {
        this.size = size
    }

    private var cachedShader: Pair<f_2, Shader>? = null

    override fun updateDrawState(textPaint: TextPaint) {
        // A NaN alpha leaves the paint's alpha untouched. Otherwise it is clamped to 0..1 and
        // scaled, e.g. 0.5 gives 127.5 before a_2.a0.
        if (!alpha.isNaN()) textPaint.alpha = a_2.a0(alpha.coerceIn(0f, 1f) * 255)

        if (size == f_2.a()) return
        // The shader is rebuilt only when size differs from the cached size.
        val actualShader =
            cachedShader?.takeIf { f_2.d(it.first.j(), size) }?.second
                ?: shaderBrush.b(size)
        textPaint.shader = actualShader
        cachedShader = actualShader.let { f_2(size) to it }
    }
}
