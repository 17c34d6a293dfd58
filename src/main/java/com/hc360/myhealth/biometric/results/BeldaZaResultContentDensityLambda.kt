/*
 * Returns a layout callback that converts the measured width from pixels to Dp with the given
 * density and stores it in sizeState.
 */
package com.hc360.myhealth.biometric.results

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

fun BeldaZaResultContentDensityLambda(
    density: Density,
    sizeState: MutableState<Dp>
): (LayoutCoordinates) -> Unit = { coordinates ->
    val widthPx = coordinates.size.width
    sizeState.value = with(density) { widthPx.toDp() }
}
