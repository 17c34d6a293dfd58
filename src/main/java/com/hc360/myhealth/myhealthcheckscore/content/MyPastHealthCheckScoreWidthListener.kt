/*
 * A post-layout callback that writes the smaller chart height into shared state. It never restores
 * a larger value, so widths of 600 px or more leave the state as it was.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import app.theme.Dimens

internal class MyPastHealthCheckScoreWidthListener(
    private val minHeight: MutableState<Dp>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Narrow layouts (under 600 px wide) use a smaller chart height.
        if (coordinates.size.width < 600) {
            minHeight.value = Dimens.dp16
        }
    }
}
