/*
 * Shows the detail-screen header image, loaded with Coil, at full width with a 1.5 width-to-height
 * ratio and cropped to fill it. One drawable stands in whenever there is no usable image.
 */
package com.hc360.uicommons.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage

/** The full-width header picture of a detail screen: [coverUri], or [placeholderRes] without one. */
@Composable
fun AppHeaderDetail(@DrawableRes placeholderRes: Int, coverUri: String? = null, modifier: Modifier = Modifier) {
    // The same painter is used for loading, error and fallback, so the header looks the same in
    // all three cases.
    val placeholder = painterResource(placeholderRes)
    // An empty URI becomes null, so Coil shows the fallback and makes no request.
    AsyncImage(
        model = coverUri?.takeIf { it.isNotEmpty() },
        contentDescription = null,
        modifier = modifier.fillMaxWidth().aspectRatio(1.5f),
        placeholder = placeholder,
        error = placeholder,
        fallback = placeholder,
        contentScale = ContentScale.Crop,
    )
}
