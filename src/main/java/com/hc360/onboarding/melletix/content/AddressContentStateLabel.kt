package com.hc360.onboarding.melletix.content

import androidx.compose.runtime.Composable

// Shows a state entry of the dropdown as its own text
internal object AddressContentStateLabel {
    /**
     * Returns the entry unchanged, so each dropdown item reads exactly as its string in
     * availableStates.
     */
    @Composable
    operator fun invoke(it: String): String = it
}
