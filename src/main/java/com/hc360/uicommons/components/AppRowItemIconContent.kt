package com.hc360.uicommons.components

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.RowScope
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/**
 * Draws the row icon at a fixed size, aligned depending on whether text is present, with an
 * optional tint.
 */
private class AppRowItemIconContent(
    private val iconSize: Float,
    private val text: String?,
    private val tint: Color?,
    private val painter: Painter
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        val iconModifier = rowScope.b(
            androidx.compose.foundation.layout.u_2.h(Q.j_2.b, iconSize),
            when {
                // A null or blank text selects a different alignment than when text sits beside
                // the icon.
                text.isNullOrBlank() -> {
                    Q.a_2.h()
                }
                else -> {
                    Q.a_2.k()
                }
            }
        )
        // Without a tint the filter stays null, so the painter keeps its own colors.
        val colorFilter = tint?.let { color ->
            val colorValue = color.q()
            val blendMode = V.k_2.z()
            // Platform blend-mode filter from API 29, PorterDuff filter below it.
            V.v_2(
                if (Build.VERSION.SDK_INT >= 29) {
                    V.l_2.a.a(colorValue, blendMode)
                } else {
                    PorterDuffColorFilter(ib.d_2.X(colorValue), B.n_2.L(blendMode))
                }
            )
        }
        // A null description keeps the icon out of accessibility announcements.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = iconModifier,
            colorFilter = colorFilter,
        )
    }
}
