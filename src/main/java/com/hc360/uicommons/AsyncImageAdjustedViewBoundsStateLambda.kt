/*
 * Writes a laid-out node's measured pixel width and height into two MutableState holders, so
 * composables that read them recompose when the size changes.
 */
package com.hc360.uicommons

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class AsyncImageAdjustedViewBoundsStateLambda
constructor(
    private val widthState: MutableState<Int>,
    private val heightState: MutableState<Int>
) {

    operator fun invoke(coordinates: LayoutCoordinates) {
        widthState.value = coordinates.size.width
        heightState.value = coordinates.size.height
    }
}
