package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.vector.SvgPath

/**
 * Avatar with user initials
 *
 * @param modifier avatar modifier
 * @param size avatar width
 * @param color avatar background color
 * @param firstName user first name
 * @param lastName user last name
 * @param style text style
 */
class ProfileAvatarInitialsLambda(
    private val modifier: Modifier,
    private val size: Dp,
    private val color: Color,
    private val firstName: String,
    private val lastName: String,
    private val style: TextStyle,
) {
    @Composable
    operator fun invoke() {
        val alignment = Alignment.Center
        val shape = SvgPath("M128.5 0C25.7 0 0 25.699 0 128.5C0 231.301 25.699 257 128.5 257C231.301 257 257 231.301 257 128.5C257 25.699 231.301 0 128.5 0Z", 257f, 257f)
        // clip comes before background, so the fill stays inside the avatar shape instead of
        // covering the full square.
        val boxModifier =
            modifier
                .size(size)
                .clip(shape)
                .background(color)
        Box(boxModifier, contentAlignment = alignment) {
            // Both names must be non-empty, because first() throws NoSuchElementException on an
            // empty string. Only the first letters are used, so "ada" and "lovelace" give "A L".
            val first = firstName.first().uppercase()
            val last = lastName.first().uppercase()
            val initials = "$first $last"
            Text(initials, style = style)
        }
    }
}
