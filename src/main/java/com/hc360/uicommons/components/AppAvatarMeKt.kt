/*
 * Draws a user's avatar inside a ring of the theme's orange sunset colour, shaped by the
 * 257-by-257 SVG path. The outer Box paints that shape, and its 2.dp padding leaves the ring
 * visible around the inner avatar. The inner avatar is drawn by appAvatar with a text style chosen
 * from the requested size.
 */
package com.hc360.uicommons.components

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.hc360.entities.UserStatus
import app.vector.SvgPath

/**
 * The size threshold for the smaller text style, and the default avatar size.
 */
private val DEFAULT_SIZE = 48.dp

@Composable
fun AppAvatarMe(
    modifier: Modifier = Modifier,
    size: Dp = DEFAULT_SIZE,
    status: UserStatus,
    avatarUrl: String?,
    name: String,
    backgroundColor: Color = AppTheme.colors.primaryNavy100
) {
    val colors = AppTheme.colors
    // Avatars smaller than the default size get a smaller font
    val textStyle = when {
        // For example, size 40.dp gives 16sp text on an 18sp line, while 48.dp or larger keeps
        // body1 unchanged.
        size < DEFAULT_SIZE -> AppTheme.typography.body1.copy(fontSize = 16.sp, lineHeight = 18.sp)
        else -> AppTheme.typography.body1
    }

    Box(
        modifier = Modifier.background(
            colors.orangeSunset100,
            SvgPath(
                "M128.5 0C25.7 0 0 25.699 0 128.5C0 231.301 25.699 257 128.5 257C231.301 257 257 231.301 257 128.5C257 25.699 231.301 0 128.5 0Z",
                257.0f,
                257.0f
            )
        ).padding(2.dp)
    ) {
        // The caller's modifier goes to this inner avatar, not to the ringed Box.
        appAvatar(
            modifier = modifier,
            size = size,
            status = status,
            avatarUrl = avatarUrl,
            name = name,
            textStyle = textStyle,
            backgroundColor = backgroundColor,
        )
    }
}
