package com.hc360.uicommons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage

/** A drawable, kept at [aspectRatio] (width to height) when one is given. */
@Composable
fun AppImage(
    @DrawableRes imageRes: Int,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    contentDescription: String? = null,
    aspectRatio: Float? = null,
) {
    Image(
        painter = painterResource(imageRes),
        contentDescription = contentDescription,
        modifier = if (aspectRatio != null) modifier.aspectRatio(aspectRatio) else modifier,
        contentScale = contentScale,
    )
}

/** An image loaded from [url], cropped to its bounds. */
@Composable
fun NetworkImage(modifier: Modifier = Modifier, url: String?, contentDescription: String? = null) {
    AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier, contentScale = ContentScale.Crop)
}

/** An image loaded from [url], kept at [aspectRatio] when one is given. */
@Composable
fun RemoteImage(modifier: Modifier = Modifier, url: String?, aspectRatio: Float? = null) {
    RemoteImage(modifier = modifier, data = url, aspectRatio = aspectRatio)
}

/** An image loaded from [data] (a URL, a File, a Uri...), kept at [aspectRatio] when one is given. */
@Composable
fun RemoteImage(modifier: Modifier = Modifier, data: Any?, aspectRatio: Float? = null) {
    AsyncImage(
        model = data,
        contentDescription = null,
        modifier = if (aspectRatio != null) modifier.aspectRatio(aspectRatio) else modifier,
        contentScale = ContentScale.Crop,
    )
}
