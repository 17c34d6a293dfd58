/*
 * Builds a bordered, clickable radio row. A remembered toggle handler feeds a ripple-free click
 * modifier, and the border reads its current width and color from State. RadioButtonWithText then
 * lays out the label next to the supplied content.
 */
package com.hc360.uicommons.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.composed
import com.hc360.uicommons.extensions.noRippleClickableFactory
import app.theme.Dimens

internal class RadioButtonWithTextBorderedInner(
    val onClick: (Boolean) -> Unit,
    val checked: Boolean,
    val borderWidthState: State<Dp>,
    val borderColorState: State<Color>,
    val shape: Shape,
    val text: String,
    val textStyle: TextStyle,
    val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The handler is keyed on onClick and checked, so a new one that reports the fresh
        // !checked is created whenever either value changes.
        val onClickHandler = remember(onClick, checked) {
            RadioButtonWithTextBorderedToggleAction(
                onClick = onClick,
                checked = checked,
            )
        }
        // Order matters here: the click area and border come before the padding. As a result the
        // whole padded box responds to taps, and the spacing sits inside the border.
        val modifier = Modifier
            .composed(factory = noRippleClickableFactory(onClickHandler))
            .border(
                borderWidthState.value,
                borderColorState.value,
                shape,
            )
            .padding(Dimens.contentPadding)
        RadioButtonWithText(modifier, text, textStyle) { RadioButtonWithTextBorderedSlot(content)(this) }
    }
}
