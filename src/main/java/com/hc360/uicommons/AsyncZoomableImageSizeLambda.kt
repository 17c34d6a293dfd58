/*
 * Copies a node's measured pixel size into width and height MutableState holders, and each call
 * replaces both values.
 */
package com.hc360.uicommons

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class AsyncZoomableImageSizeLambda
constructor(
    private val widthState: MutableState<Int>,
    private val heightState: MutableState<Int>
) {

    operator fun invoke(coordinates: LayoutCoordinates) {
        widthState.value = coordinates.size.width
        heightState.value = coordinates.size.height
    }
}
