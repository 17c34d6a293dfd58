/*
 * Builds an avatar tile of the given size, clipped to the avatar shape and filled with a color,
 * and centers up to two uppercase initials taken from a full name. The name is split into words,
 * the first two are checked for blanks, and the result is shown with the given text style.
 */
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
 * @param name user name to be used to generate initials
 * @param style text typography style
 */
class AvatarInitialsLambda(
    private val modifier: Modifier,
    private val size: Dp,
    private val color: Color,
    private val name: String,
    private val style: TextStyle,
) {
    @Composable
    operator fun invoke() {
        // Assigned inside the Box content lambda below; this declaration only supplies the
        // starting empty value.
        var initials = ""
        val shape = SvgPath("M128.5 0C25.7 0 0 25.699 0 128.5C0 231.301 25.699 257 128.5 257C231.301 257 257 231.301 257 128.5C257 25.699 231.301 0 128.5 0Z", 257f, 257f)
        Box(
            modifier =
            modifier
                .size(size)
                .clip(shape)
                .background(color),
            contentAlignment = Alignment.Center,
        ) {
            // Splits on single spaces only, so " Jane" yields ["", "Jane"] and a doubled space
            // yields an empty second entry.
            val names = name.split(" ")
            val first = names.getOrNull(0)
            val second = names.getOrNull(1)
            // Two initials are joined by a space, so "jane doe" gives "J D". If the first word is
            // blank the result is empty even when a later word exists, and "Jane  Doe" gives just
            // "J".
            initials = when {
                !second.isNullOrBlank() && !first.isNullOrBlank() -> {
                    "${first.first().uppercase()} ${second.first().uppercase()}"
                }
                !first.isNullOrBlank() -> {
                    first.first().uppercase()
                }
                else -> ""
            }
            Text(initials, style = style)
        }
    }
}
