package com.hc360.uicommons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/** A drawable resource drawn as a decorative image (no content description). */
@Composable
fun ResourceImage(
    @DrawableRes imageResId: Int,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    Image(
        painter = painterResource(id = imageResId),
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale,
    )
}

/** The same image under the name the screens' image slots call. */
@Composable
fun imageFromResource(
    @DrawableRes imageResId: Int,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) = ResourceImage(imageResId, modifier, contentScale)
