/*
 * Renders NicotineAttestationTileContent with the stored tile view state and navigation callback
 * when invoked as a composable, changing neither on the way.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable
import app.form.NicotineAttestationTileViewState
import androidx.navigation.ActionOnlyNavDirections as ResourceId

private class NicotineAttestationTileWrapper(
    private val state: NicotineAttestationTileViewState,
    private val onClick: (ResourceId) -> Unit,
) {
    @Composable
    operator fun invoke() {
        NicotineAttestationTileContent(state, onClick)
    }
}
