/*
 * Paints a radio button as two concentric filled circles, the outer one first so that the inner
 * one lands on top.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

internal class AppRadioButtonCanvas(
    val colorState: State<Color>,
    val diameter: Dp,
    val innerColor: Color,
    val sizeState: State<Number>,
) : (DrawScope) -> Unit {
    override fun invoke(it: DrawScope) {
        it.drawCircle(
            color = colorState.value,
            radius = with(it) { (diameter / 2f).toPx() },
        )
        // This is the inner disc, and sizeState is used as a pixel diameter, not Dp, so a value of
        // 12 gives a radius of 6.
        it.drawCircle(
            color = innerColor,
            radius = sizeState.value.toFloat() / 2,
        )
    }
}
