/*
 * Computes the horizontal layout offset of a swipeable row from shared state; the vertical offset
 * is always zero.
 */
package com.hc360.home.content

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.max
import kotlin.math.min

private class TodoContentOffsetLambda(
    private val isOpen: MutableState<Boolean>,
    private val maxOffset: State<Int>,
    private val offsetState: MutableState<Float>,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = IntOffset(
        x = if (isOpen.value) {
            maxOffset.value.toInt()
        } else {
            // toInt truncates toward zero, so 12.7 becomes 12 and -12.7 becomes -12 before the
            // sign clamp.
            val value = offsetState.value
            // Keeps the offset on the side its sign points to.
            if (value.isPositive()) max(0, value.toInt()) else min(0, value.toInt())
        },
        y = 0,
    )
}
