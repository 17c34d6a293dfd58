/*
 * Moves the preview camera in a coroutine on the given scope, either animating there or jumping at
 * once, depending on animate.
 */
package com.hc360.challenge.detail.map.content

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import app.challenge.CompletedLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun updateCamera(lifecycleScope: CoroutineScope, animate: Boolean, bounds: LatLngBounds, cameraPositionState: CameraPositionState, markers: List<CompletedLocation>, zoom: Float) {
    lifecycleScope.launch {
        if (animate) {
            // For the whole-map bounds, the camera fits those bounds and the zoom argument is
            // ignored.
            if (bounds == getWholeMapBounds()) {
                cameraPositionState.animate(
                    CameraUpdateFactory.newLatLngBounds(bounds, 0),
                    Int.MAX_VALUE
                )
            } else {
                // markers.first() is reached only when the list has exactly one entry, so it never
                // runs on an empty list.
                if (markers.size == 1) {
                    // In this case we want to set a zoom level
                    cameraPositionState.animate(
                        CameraUpdateFactory.newLatLngZoom(markers.first().latLng, zoom),
                        Int.MAX_VALUE
                    )
                } else {
                    // In this case we want to fit all markers in the map
                    cameraPositionState.animate(
                        CameraUpdateFactory.newLatLngBounds(bounds, 0),
                        Int.MAX_VALUE
                    )
                }
            }
        } else {
            // Without animation, the camera jumps to the bounds center at the given zoom, whatever
            // the marker count.
            cameraPositionState.position = CameraPosition(bounds.center, zoom, 0f, 0f)
        }
    }
}
