/*
 * Stores the six AppTextButton arguments unchanged; labelRes stays a resource ID, and onClick is
 * passed on without wrapping.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * Recomposes [AppTextButton] with the captured arguments.
 */
class AppTextButtonContent(
    private val modifier: Modifier, private val enabled: Boolean,
    private val underlined: Boolean, private val textAlign: TextAlign?, private val labelRes: Int,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The arguments are passed by position, so their order must match AppTextButton's
        // parameter list.
        return AppTextButton(
            modifier, enabled, underlined, textAlign, labelRes, onClick
        )
    }
}
