/*
 * Composable body of the map checkpoint preview, which reads every input from shared MutableState
 * holders that other code writes, such as updateCheckpointsState. While the animate flag is on, it
 * keeps the camera in step with the bounds, markers and zoom, and draws one marker per location.
 * Whatever that flag is, it draws the selected path as a solid line and the other path as a dotted
 * line. Each state is read through .value, so any write to them recomposes this body.
 */
package com.hc360.challenge.detail.map.content

import com.hc360.uicommons.foundation.LocalExtendedColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polyline
import app.challenge.CompletedLocation
import com.hc360.challenge.R
import kotlinx.coroutines.CoroutineScope

private class MapCheckpointsPreviewContent(
    private val animateState: MutableState<Boolean>,
    private val lifecycleScope: CoroutineScope,
    private val cameraPositionState: CameraPositionState,
    private val boundsState: MutableState<LatLngBounds>,
    private val markersState: MutableState<List<CompletedLocation>>,
    private val zoomState: MutableState<Float>,
    private val selectedMarkersState: MutableState<List<LatLng>>,
    private val otherMarkersState: MutableState<List<LatLng>>
) {
    @Composable
    fun invoke() {
        // Reading animateState here subscribes this body to it, so setting it to true makes the
        // markers appear on the next recomposition.
        val animate = animateState.value
        if (animate) {
            // Launches a new camera move only when the bounds, markers or zoom change while animate
            // is on.
            LaunchedEffect(boundsState.value, markersState.value, zoomState.value) {
                // updateCamera launches into lifecycleScope, so the camera move runs outside this
                // effect and is not cancelled when the keys change.
                updateCamera(lifecycleScope, animateState.value, boundsState.value, cameraPositionState, markersState.value, zoomState.value)
            }

            // remember keeps both icon descriptors across recompositions instead of loading the
            // drawables each time.
            val regularMarker = remember { BitmapDescriptorFactory.fromResource(R.drawable.ic_marker) }
            val checkedMarker = remember { BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_checked) }
            // The (0.5, 0.5) anchor centers each icon on its point, and completed checkpoints get
            // the checked icon.
            markersState.value.forEach { completedLocation ->
                Marker(
                    state = MarkerState(position = completedLocation.latLng),
                    anchor = Offset(0.5f, 0.5f),
                    icon = if (completedLocation.isCompleted) checkedMarker else regularMarker
                )
            }
        }
        if (selectedMarkersState.value.isNotEmpty()) {
            Polyline(
                points = selectedMarkersState.value,
                color = LocalExtendedColors.current.secondarySeaFoam100
            )
        }
        if (otherMarkersState.value.isNotEmpty()) {
            Polyline(
                points = otherMarkersState.value,
                color = LocalExtendedColors.current.orangeSunset100,
                pattern = getDottedPolyline()
            )
        }
    }
}
