package com.hc360.uicommons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/**
 * Loads the image at [url] sized to its bounds; [placeholder] shows when there is none or it fails.
 * [ratio] is the width to height ratio the image keeps.
 */
@Composable
fun asyncImageAdjustedViewBounds(
    modifier: Modifier = Modifier,
    url: String?,
    @DrawableRes placeholder: Int? = null,
    contentScale: ContentScale = ContentScale.Crop,
    ratio: Float? = null,
) {
    AsyncImageAdjustedViewBounds(
        modifier = modifier,
        model = url?.takeIf { it.isNotEmpty() },
        placeErrorResId = placeholder,
        contentScale = contentScale,
        aspectRatio = ratio,
    )
}

/** The same image, as the modal dialog names its arguments. */
@Composable
fun asyncImageAdjustedViewBounds(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    @DrawableRes imageRes: Int?,
    imageSizeRatio: Float?,
) {
    asyncImageAdjustedViewBounds(modifier = modifier, url = imageUrl, placeholder = imageRes, ratio = imageSizeRatio)
}
