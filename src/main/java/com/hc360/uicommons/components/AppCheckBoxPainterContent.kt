package com.hc360.uicommons.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * AppCheckBox 选中时在 AnimatedVisibility 中显示的勾选图片。
 */
internal class AppCheckBoxPainterContent(private val `$modifier`: Modifier?, private val `$painter`: Painter) : @Composable (AnimatedVisibilityScope) -> Unit {
    /**
     * The AnimatedVisibility scope is ignored; the same painter is drawn
     * every time the content is visible.
     */
    @Composable
    override fun invoke(`$this$AnimatedVisibility`: AnimatedVisibilityScope) {
        // A null $modifier starts a new chain that fills the box.
        val `modifier$iv` = (`$modifier` ?: Modifier).fillMaxSize()
        Image(`$painter`, null, `modifier$iv`)
    }
}
