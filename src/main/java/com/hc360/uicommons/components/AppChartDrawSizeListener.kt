/*
 * Layout callback that records a node's measured width and height as a Size state and sets the
 * visible flag. The flag turns true on the first measured layout and is simply rewritten on later
 * passes, while each new size still updates offset.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Lambda

private class AppChartDrawSizeListener(
    private val offset: MutableState<Size>,
    private val visible: MutableState<Boolean>
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val coordinates = p1 as LayoutCoordinates
        offset.value = Size(coordinates.size.width.toFloat(), coordinates.size.height.toFloat())
        visible.value = true
        return Unit
    }
}
