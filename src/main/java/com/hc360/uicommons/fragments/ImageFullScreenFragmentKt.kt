/*
 * Renders the image at a URL through AsyncZoomableImage, filling a full-screen box that has a
 * black background.
 */
package com.hc360.uicommons.fragments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.hc360.uicommons.AsyncZoomableImage

@Composable
public fun MediaContent(url: String, onBackIconClick: () -> Unit) {
    Box(
        modifier = Modifier
            .background(Color.Black)
            .fillMaxSize()
    ) {
        // The image fills the same box, so any area it leaves uncovered shows black.
        AsyncZoomableImage(
            false,
            Modifier
                .fillMaxSize(),
            url
        )
    }
}
