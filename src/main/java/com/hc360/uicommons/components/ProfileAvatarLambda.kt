/*
 * Composable wrapper that captures profile avatar inputs, including separate first and last names,
 * an image URL and a click handler, and forwards them unchanged to ProfileAppAvatar on each
 * invocation.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class ProfileAvatarLambda(
    private val modifier: Modifier,
    private val size: Float,
    private val firstName: String,
    private val lastName: String,
    private val imageUrl: String,
    private val style: TextStyle,
    private val color: Color,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ProfileAppAvatar(modifier, size, firstName, lastName, imageUrl, style, color, onClick)
    }
}
