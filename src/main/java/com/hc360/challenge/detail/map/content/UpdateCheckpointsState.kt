/*
 * Rebuilds all of the preview map state from a checkpoint list, then moves the camera to match.
 */
package com.hc360.challenge.detail.map.content

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import app.challenge.CompletedLocation
import com.hc360.entities.Checkpoint
import kotlinx.coroutines.CoroutineScope

internal fun updateCheckpointsState(
    markersState: MutableState<List<CompletedLocation>>,
    checkpoints: List<Checkpoint>,
    boundsState: MutableState<LatLngBounds>,
    zoomState: MutableState<Float>,
    selectedMarkersState: MutableState<List<LatLng>>,
    canAnimate: Int,
    otherMarkersState: MutableState<List<LatLng>>,
    lifecycleScope: CoroutineScope,
    animateState: MutableState<Boolean>,
    cameraPositionState: CameraPositionState
) {
    // Checkpoints at exactly (0.0, 0.0) are dropped, so they add no marker, no bounds and no path
    // point.
    markersState.value =
        checkpoints.filter { !((it.location.latitude == 0.0) && (it.location.longitude == 0.0)) }.map { CompletedLocation(LatLng(it.location.latitude, it.location.longitude), it.isCompleted) }
    boundsState.value = ArrayList(markersState.value.map { it.latLng }).boundsOfLatLngs()
    zoomState.value = boundsState.value.zoomLevelFor(ArrayList(markersState.value.map { it.latLng }))
    // A canAnimate of -1 puts every point in the solid path; any other value keeps only the first
    // canAnimate points.
    selectedMarkersState.value = markersState.value.map { it.latLng }.let { if (canAnimate == -1) it else it.take(canAnimate) }
    val latLngList = markersState.value.map { it.latLng }
    // takeLast keeps size - (canAnimate - 1) points, so the two paths share one point. For
    // example, with 5 points and canAnimate 3, the solid path is points 0–2 and the dotted path is
    // points 2–4.
    otherMarkersState.value = if (canAnimate == -1) listOf() else latLngList.takeLast(latLngList.size - (canAnimate.dec()))
    // This runs after every state is set, so the camera uses the new bounds, zoom and markers.
    updateCamera(lifecycleScope, animateState.value, boundsState.value, cameraPositionState, markersState.value, zoomState.value)
}
