/*
 * Callback that sets the shared animate flag to true, which turns on marker drawing and camera
 * moves.
 */
package com.hc360.challenge.detail.map.content

import androidx.compose.runtime.MutableState

private class MapCheckpointsPreviewAnimateOn(private val animateState: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        animateState.value = true
    }
}
