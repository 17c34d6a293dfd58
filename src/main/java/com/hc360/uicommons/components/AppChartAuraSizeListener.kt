/*
 * Layout callback that copies a measured node's width and height, in pixels, into two mutable
 * states, so readers of those states see each new size.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Lambda

private class AppChartAuraSizeListener(
    private val xState: MutableState<Float>,
    private val yState: MutableState<Float>
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        // Any argument that is not a LayoutCoordinates throws ClassCastException here.
        p1 as LayoutCoordinates
        xState.value = p1.size.width.toFloat()
        yState.value = p1.size.height.toFloat()
        return Unit
    }
}
