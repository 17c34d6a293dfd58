package com.hc360.uicommons

import coil.compose.AsyncImagePainter

/**
 * Holds no state, so a single instance can be reused everywhere.
 */
internal object AsyncImageAdjustedViewBoundsLambda1 {
    // Default state listener; ignores the state.
    operator fun invoke(it: AsyncImagePainter.State) {
    }
}
