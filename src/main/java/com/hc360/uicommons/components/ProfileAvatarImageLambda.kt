/*
 * Shows the default placeholder drawable inside a box sized and clipped to the avatar shape. The
 * image is centered in the box and scaled with Crop.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.hc360.uicommons.R
import app.vector.SvgPath

class ProfileAvatarImageLambda(
    private val modifier: Modifier,
    private val size: Dp,
) {
    @Composable
    operator fun invoke() {
        val alignment = Alignment.Center
        val shape = SvgPath("M128.5 0C25.7 0 0 25.699 0 128.5C0 231.301 25.699 257 128.5 257C231.301 257 257 231.301 257 128.5C257 25.699 231.301 0 128.5 0Z", 257f, 257f)
        // The caller's modifier comes first, so size and clip are applied after whatever that
        // modifier already carries.
        val boxModifier =
            modifier
                .size(size)
                .clip(shape)
        Box(boxModifier, contentAlignment = alignment) {
            // The image gets a fresh Modifier rather than the caller's, so only the box carries
            // the caller's chain. Clipping on the box trims the cropped image to the avatar shape.
            Image(
                painter = painterResource(R.drawable.bg_default_placeholder),
                contentDescription = null,
                modifier = Modifier,
                contentScale = ContentScale.Crop,
            )
        }
    }
}
