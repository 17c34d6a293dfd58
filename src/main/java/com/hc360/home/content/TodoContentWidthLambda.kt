/*
 * Layout callback that writes the measured width of the coordinates, in pixels, into shared state
 * every time it is called.
 */
package com.hc360.home.content

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

private class TodoContentWidthLambda(
    private val widthState: MutableState<Int>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        widthState.value = coordinates.size.width
    }
}
