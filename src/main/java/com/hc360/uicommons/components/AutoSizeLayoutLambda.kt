/*
 * Text layout callback that writes back into shared font size and line height state after each
 * layout, shrinking both when the text overflows and marking the shared ready flag once a layout
 * fits.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit

class AutoSizeLayoutLambda(
    private val autoSize: Boolean,
    private val fontSizeState: MutableState<TextUnit>,
    private val lineHeightState: MutableState<TextUnit>,
    private val readyState: MutableState<Boolean>,
) : (TextLayoutResult) -> Unit {
    // Shrinks font size and line height by 5% per layout pass until the text no longer overflows
    override fun invoke(textLayoutResult: TextLayoutResult) {
        // With autoSize on, only vertical overflow causes shrinking; with it off, only horizontal
        // overflow does.
        if (autoSize) {
            if (textLayoutResult.didOverflowHeight) {
                // Both values scale together, so a 16.sp font becomes 15.2.sp, then 14.44.sp after
                // the next overflowing pass.
                fontSizeState.value = fontSizeState.value * 0.95
                lineHeightState.value = lineHeightState.value * 0.95
            } else {
                // This callback only ever sets the ready flag to true, never back to false.
                readyState.value = true
            }
        } else {
            if (textLayoutResult.didOverflowWidth) {
                fontSizeState.value = fontSizeState.value * 0.95
                lineHeightState.value = lineHeightState.value * 0.95
            } else {
                readyState.value = true
            }
        }
    }
}
