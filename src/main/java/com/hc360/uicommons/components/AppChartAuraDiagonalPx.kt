/*
 * Computes the diagonal of two observed size states, scaled by 2.2. For example, 300 by 400 gives
 * 500 × 2.2 = 1100.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

private class AppChartAuraDiagonalPx(
    private val widthState: MutableState<Float>,
    private val heightState: MutableState<Float>
) : Lambda<Float>(0), () -> Float {
    override fun invoke(): Float {
        return Math.hypot(widthState.value.toDouble(), heightState.value.toDouble()).toFloat() * 2.2f
    }
}
