/*
 * Composable wrapper that stores a status-aware avatar's settings, with size as a Float, name,
 * image URL, style and color, and hands them in constructor order to AppAvatar each time it is
 * invoked.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.hc360.entities.UserStatus

class AvatarLambda(
    private val modifier: Modifier,
    private val size: Float,
    private val status: UserStatus,
    private val name: String,
    private val imageUrl: String,
    private val style: TextStyle,
    private val color: Color,
) {
    @Composable
    operator fun invoke() {
        AppAvatar(modifier, size, status, name, imageUrl, style, color)
    }
}
