package com.hc360.uicommons.extensions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import interaction.MutableInteractionSourceImpl
import ui.ComposeModifier

class NoRippleClickableComposed(
    private val onClick: () -> Unit
) : @Composable (ComposeModifier) -> ComposeModifier {
    @Composable
    override fun invoke(modifier: ComposeModifier): ComposeModifier {
        // Remembered so one interaction source is kept across recompositions.
        val interactionSource = remember { MutableInteractionSourceImpl() }
        // With indication null, clicks still work but no press feedback is drawn.
        return modifier.clickable(
            onClick = onClick,
            interactionSource = interactionSource,
            indication = null,
        )
    }
}
