/*
 * Adapts a receiver-less composable to a RowScope slot by ignoring the scope and calling content.
 */
package com.hc360.uicommons.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal class RadioButtonWithTextBorderedSlot(
    val content: @Composable () -> Unit,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(it: RowScope) {
        content()
    }
}
