/*
 * Camera factory for the fallback map that centers the camera on the given checkpoint's location.
 */
package com.hc360.challenge.detail.map.content

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.hc360.entities.Checkpoint

class MapFallBackImageCameraInit(private val checkpoint: Checkpoint) : () -> CameraPositionState {
    override fun invoke(): CameraPositionState {
        return CameraPositionState().apply {
            // The checkpoint's latitude and longitude are copied into a new LatLng, viewed at zoom
            // 10 with tilt and bearing 0.
            val newPosition = CameraPosition(LatLng(checkpoint.location.latitude, checkpoint.location.longitude), 10f, 0f, 0f)
            position = newPosition
        }
    }
}
