/*
 * Captures the arguments for one AsyncImageAdjustedViewBounds call and repeats that call each time
 * invoke runs, so it can be passed around as a no-argument composable.
 */
package com.hc360.uicommons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter

internal class AsyncImageAdjustedViewBoundsLambda3
constructor(
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val model: Any?,
    private val placeholderResId: Int?,
    private val onLoading: @Composable () -> Unit,
    private val contentScale: ContentScale,
    private val onStateChanged: ((AsyncImagePainter.State) -> Unit),
    private val alpha: Float?
) {
    @Composable
    operator fun invoke() {
        // Fields are forwarded under other parameter names: enabled becomes isInPreview,
        // placeholderResId becomes placeErrorResId, onLoading becomes onError and alpha becomes
        // aspectRatio.
        AsyncImageAdjustedViewBounds(
            isInPreview = enabled,
            modifier = modifier,
            model = model,
            placeErrorResId = placeholderResId,
            onError = onLoading,
            contentScale = contentScale,
            onState = onStateChanged,
            aspectRatio = alpha
        )
    }
}
