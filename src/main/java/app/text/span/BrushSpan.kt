package app.text.span

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import kotlin.math.roundToInt

class BrushSpan(
    private val shaderBrush: ShaderBrush,
    private val alpha: Float
) : CharacterStyle(), UpdateAppearance {
    /**
     * Size.Unspecified marks an unset size; until setSize is called, only alpha is applied.
     */
    private var size: Size = Size.Unspecified

    fun setSize(size: Size) {
        this.size = size
    }

    private var cachedShader: Pair<Size, Shader>? = null

    override fun updateDrawState(textPaint: TextPaint) {
        // A NaN alpha leaves the paint's alpha untouched. Otherwise it is clamped to 0..1 and
        // scaled, e.g. 0.5 gives 127.5 before rounding.
        if (!alpha.isNaN()) textPaint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()

        if (size == Size.Unspecified) return
        // The shader is rebuilt only when size differs from the cached size.
        val actualShader =
            cachedShader?.takeIf { it.first == size }?.second
                ?: shaderBrush.createShader(size)
        textPaint.shader = actualShader
        cachedShader = actualShader.let { size to it }
    }
}
