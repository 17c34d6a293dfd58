package com.hc360.uicommons.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.e_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * AppCheckBox 选中时在 AnimatedVisibility 中显示的勾选图片。
 */
internal class AppCheckBoxPainterContent(private val `$modifier`: Modifier?, private val `$painter`: Painter) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    /**
     * The AnimatedVisibility scope and the changed flags are ignored; the same painter is drawn
     * every time the content is visible.
     */
    override fun invoke(`$this$AnimatedVisibility`: AnimatedVisibilityScope, `$composer`: Composer, `$changed`: Int) {
        // $modifier may be null here and is handed to u_2.c as is.
        val `modifier$iv` = u_2.c(`$modifier`)
        e_2.b(`$painter`, null, `modifier$iv`, null, null, 0.0f, null, `$composer`, 56, 120)
    }
}
