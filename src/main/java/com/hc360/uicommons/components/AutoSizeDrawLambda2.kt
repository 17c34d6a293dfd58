/*
 * Draw callback that draws the wrapped content only while the captured visibility state is true,
 * otherwise skipping it.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class AutoSizeDrawLambda2(private val visibleState: MutableState<Boolean>) : (ContentDrawScope) -> Unit {
    override fun invoke(drawWithContent: ContentDrawScope) {
        if (visibleState.value) {
            drawWithContent.drawContent()
        }
    }
}
