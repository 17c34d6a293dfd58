/*
 * Repeats an AsyncZoomableImage call with the captured preview flag, modifier and URL.
 */
package com.hc360.uicommons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class AsyncZoomableImageLambda
constructor(
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val url: String
) {
    @Composable
    operator fun invoke() {
    // The URL string is passed as the model argument.
    AsyncZoomableImage(
        isInPreview = enabled,
        modifier = modifier,
        model = url
    )
    }
}
