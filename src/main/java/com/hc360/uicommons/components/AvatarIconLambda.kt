/*
 * Draws the bg_add drawable as a tinted icon inside a fixed-size tile clipped to the avatar shape
 * and filled with the theme's avatar icon background.
 */
package com.hc360.uicommons.components

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.hc360.uicommons.R
import app.vector.SvgPath
import app.theme.Dimens

/**
 * Renders an icon clipped to the avatar shape.
 *
 * @param size size of the shape
 */
class AvatarIconLambda(
    private val size: Dp,
) {
    @Composable
    operator fun invoke() {
        // The shape object is built from the same path data on every run of this composable.
        val shape = SvgPath("M128.5 0C25.7 0 0 25.699 0 128.5C0 231.301 25.699 257 128.5 257C231.301 257 257 231.301 257 128.5C257 25.699 231.301 0 128.5 0Z", 257f, 257f)
        // Modifier order matters here: clip comes before background so the fill follows the shape,
        // and padding comes last so it insets only the icon while the filled tile keeps the full
        // size.
        Icon(
            painter = painterResource(R.drawable.bg_add),
            contentDescription = null,
            modifier =
            Modifier
                .size(size) // Apply fixed size
                .clip(shape)
                .background(AppTheme.colors.avatarIconBackground)
                .padding(Dimens.avatarIconPadding),
            tint = AppTheme.colors.secondarySeaFoam100,
        )
    }
}
