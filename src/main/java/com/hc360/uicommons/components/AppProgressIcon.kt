/*
 * Holds two icon badges. One draws a 44dp progress ring with an icon in its centre, both tinted
 * the same. The other draws a filled circle twice the icon's size, with the icon centred in it.
 */
package com.hc360.uicommons.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A ring filled to [progress] (0..1) around the [lineDrawableId] icon, both in [tint].
 */
@Composable
fun AppProgressIcon(progress: Float, @DrawableRes lineDrawableId: Int, tint: Color) {
    // The ring and the icon are stacked and both centred in a fixed 44dp box.
    Box(modifier = Modifier.size(44.dp), contentAlignment = Alignment.Center) {
        // The ring is the same size as the box, so it traces the box's edge with a 3dp stroke.
        CircularProgressIndicator(progress = progress, modifier = Modifier.size(44.dp), color = tint, strokeWidth = 3.dp)
        // The icon has no content description, so it is left out of accessibility.
        Icon(painter = painterResource(lineDrawableId), contentDescription = null, tint = tint)
    }
}

/**
 * A small filled circle in [backgroundColor] holding the [iconRes] icon in [iconColor].
 */
@Composable
fun AppIconCircle(size: androidx.compose.ui.unit.Dp, backgroundColor: Color, iconColor: Color, @DrawableRes iconRes: Int) {
    // The circle's diameter is twice the icon size. For example, a size of 12.dp gives a 24.dp
    // circle with a 6dp margin around the icon.
    Box(
        modifier = Modifier.size(size * 2).background(backgroundColor, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Icon(painter = painterResource(iconRes), contentDescription = null, tint = iconColor, modifier = Modifier.size(size))
    }
}
