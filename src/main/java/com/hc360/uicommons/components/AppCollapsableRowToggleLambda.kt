package com.hc360.uicommons.components

import androidx.compose.runtime.MutableState

/**
 * Toggles the expanded flag captured by `AppCollapsableRow`.
 *
 * @param expandedState Mutable state shared between the header click handler and content.
 */
internal class AppCollapsableRowToggleLambda(
    private val expandedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Each call flips the flag, so two taps return it to its starting value.
        expandedState.value = !expandedState.value
    }
}
