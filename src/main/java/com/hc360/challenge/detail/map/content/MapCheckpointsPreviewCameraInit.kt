/*
 * Camera factory that starts the preview map centered on the whole-map bounds at zoom 0, with no
 * tilt or bearing.
 */
package com.hc360.challenge.detail.map.content

import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState

class MapCheckpointsPreviewCameraInit() : () -> CameraPositionState {
    override fun invoke(): CameraPositionState {
        return CameraPositionState().apply {
            val newPosition = CameraPosition(getWholeMapBounds().center, 0f, 0f, 0f)
            position = newPosition
        }
    }
}
