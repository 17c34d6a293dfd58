package com.hc360.uicommons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/**
 * A full-bleed illustration from the app's drawables, cropped to the [modifier]'s bounds.
 */
@Composable
fun imagePlaceholder(@DrawableRes painterResId: Int, modifier: Modifier = Modifier) =
    imageFromResource(painterResId, modifier, ContentScale.Crop)
