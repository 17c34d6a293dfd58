package com.hc360.uicommons.components

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

// Moves the indicator up by the sum of both offsets.
internal val AppSwipeRefreshTopOffset = { topOffset: Float, extraOffset: Float ->
    { _: Density ->
        IntOffset(0, -(topOffset + extraOffset).toInt())
    }
}
