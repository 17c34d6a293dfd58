package com.hc360.uicommons.components

import android.util.Size
import coil.compose.AsyncImagePainter

// Reports the intrinsic size of the image once it has loaded successfully.
internal class CoverImageSizeCallback(
    private val onStateChange: (Size) -> Unit
) : (AsyncImagePainter.State) -> Unit {
    override fun invoke(state: AsyncImagePainter.State) {
        if (state is AsyncImagePainter.State.Success) {
            // Loading and error states are ignored. A painter with no intrinsic size reports NaN,
            // which toInt turns into 0. Fractions are truncated, so 120.7 becomes 120.
            val intrinsicSize = state.painter.intrinsicSize
            val width = intrinsicSize.width
            val height = intrinsicSize.height
            onStateChange(Size(width.toInt(), height.toInt()))
        }
    }
}
