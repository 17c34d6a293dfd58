/*
 * Renders MibeVelTileContent with the stored MibeVelState and navigation callback when invoked,
 * and passes onClick through untouched.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable
import app.form.MibeVelState
import androidx.navigation.ActionOnlyNavDirections as ResourceId

private class MibeVelTileWrapper(
    private val state: MibeVelState, private val onClick: (ResourceId) -> Unit,
) {
    @Composable
    operator fun invoke() {
        MibeVelTileContent(state, onClick)
    }
}
