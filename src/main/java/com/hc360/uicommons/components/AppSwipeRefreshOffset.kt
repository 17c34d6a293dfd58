/*
 * Returns a density-ignoring offset lambda that shifts content down by offset pixels.
 */
package com.hc360.uicommons.components

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/**
 * Fractions truncate toward zero, so 12.7 gives IntOffset(0, 12).
 */
internal fun AppSwipeRefreshOffset(offset:Number): (Density) -> IntOffset = { _: Density ->
    IntOffset(0, offset.toInt())
}
