/*
 * Draw callback that paints the wrapped content only while the shared visibility state holds true,
 * and otherwise draws nothing for it.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class AutoSizeDrawLambda(private val visibleState: MutableState<Boolean>) : (ContentDrawScope) -> Unit {
    override fun invoke(drawWithContent: ContentDrawScope) {
        if (visibleState.value) {
            drawWithContent.drawContent()
        }
    }
}
