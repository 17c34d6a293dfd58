/*
 * Supplies the row content of one toggle option: a single Text showing the status label across the
 * full row width. Its colour comes from a State read during composition, so a change to that state
 * recomposes the label in the new colour. The app theme's body2 style sets the type.
 */
package com.hc360.uicommons.components

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.RowScope

internal class AppToggleButtonKt_AppToggleButton_1_2_1_1_2(
    private val colorState: State<Color>,
    private val status: String
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // One centred line in the toggle's current colour; longer labels end in an ellipsis.
        Text(
            text = status,
            modifier = Modifier.fillMaxWidth(),
            color = colorState.value,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.body2
        )
    }
}
