/*
 * Makes a modifier clickable with no indication, so taps run the callback without a ripple.
 */
package com.hc360.uicommons.extensions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

class NoRippleClickableComposed(
    private val onClick: () -> Unit
) : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // Remembering the source keeps one instance across recompositions rather than creating a
        // new one each time.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            onClick = onClick,
            interactionSource = interactionSource,
            indication = null,
        )
    }
}
