/*
 * Repeats an ImageAdjustedViewBounds call with the captured modifier and content scale.
 */
package com.hc360.uicommons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

internal class ImageAdjustedViewBoundsLambda(
    private val width: Int,
    private val modifier: Modifier,
    private val contentScale: ContentScale
) {
    @Composable
    operator fun invoke() {
        // The field named width is the value passed as resId.
        ImageAdjustedViewBounds(
            resId = width,
            modifier = modifier,
            contentScale = contentScale
        )
    }
}
