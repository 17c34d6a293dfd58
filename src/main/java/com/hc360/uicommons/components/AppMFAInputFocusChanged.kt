/*
 * Mirrors focus events into shared MutableState, so composables that read it recompose when focus
 * changes.
 */
package com.hc360.uicommons.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/** 將輸入框是否聚焦寫入 [MutableState]。 */
internal class AppMFAInputFocusChanged(
    private val focusState: MutableState<Boolean>
) : (FocusState) -> Unit {
    override operator fun invoke(state: FocusState) {
        focusState.value = state.isFocused
    }
}
