/*
 * Draws a map preview of a list of checkpoints and animates it in two stages. A first effect,
 * keyed on the checkpoint list, turns the checkpoints into coordinates, derives bounds and a zoom
 * with the two extension functions at the end, splits the checkpoints into already shown markers
 * and a dotted path, and pans the camera to the bounds. When that pan ends, or the map reports it
 * has loaded, isLoaded turns true. A second effect inside the map then zooms to the bounds'
 * center, reveals the remaining path points one per second, and fits the bounds again with
 * padding. The remembered mutable states carry the first effect's results to the second.
 */
package com.hc360.challenge.detail.map.content

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import com.hc360.entities.Checkpoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Stroke pattern of dots separated by 20-pixel gaps, handed out through getDottedPolyline.
 */
private val dottedPolyline = listOf(Dot(), Gap(20f))

/**
 * Latitudes stop at ±85 as on the Mercator map; zoomLevelFor compares against this value to detect
 * the empty-point fallback.
 */
private val wholeMapBounds =
    LatLngBounds(LatLng(-85.0, -180.0), LatLng(85.0, 180.0))

/** The dotted pattern of the route still ahead, for the map content of this package. */
internal fun getDottedPolyline() = dottedPolyline

/** The bounds of the whole map, where the camera starts before it moves to the checkpoints. */
internal fun getWholeMapBounds() = wholeMapBounds

@Composable
fun MapCheckpointsPreview(
    modifier: Modifier,
    checkpoints: List<Checkpoint>,
    interactive: Boolean = false,
) {
    // Nothing is drawn for an empty list, so the effects below always work on at least one
    // checkpoint.
    if (checkpoints.isEmpty())
        return
    val coroutineScope = rememberCoroutineScope()

    // Is -1 when every checkpoint is completed; the else branch then keeps only index 0, since no
    // index equals -2.
    val firstUncompletedIndex = checkpoints.indexOfFirst { !it.isCompleted }
    val isLoaded = remember { mutableStateOf(false) }
    val cameraPoints = remember { mutableStateOf(emptyList<LatLng>()) }
    val cameraZoom = remember { mutableStateOf(1f) }
    val cameraBounds = remember { mutableStateOf(wholeMapBounds) }
    val markers = remember { mutableStateOf(emptyList<Checkpoint>()) }
    val dottedPath = remember { mutableStateOf(emptyList<Checkpoint>()) }

    val cameraPositionState = rememberCameraPositionState()

    LaunchedEffect(checkpoints) {
        val points = checkpoints.mapTo(ArrayList()) { LatLng(it.location.latitude, it.location.longitude) }
        cameraPoints.value = points
        cameraBounds.value = points.boundsOfLatLngs()
        cameraZoom.value = cameraBounds.value.zoomLevelFor(points)
        markers.value = checkpoints.filter { it.isCompleted }
        // With [done, done, open, open], firstUncompletedIndex is 2, so the path keeps index 0,
        // index 1 (the last completed one) and both open ones, giving [0, 1, 2, 3]; with [open,
        // open] it is just [0, 1].
        dottedPath.value = if (firstUncompletedIndex == 0)
            checkpoints.filter { !it.isCompleted }
        else
            checkpoints.filterIndexed { index, item ->
                index == 0 || !item.isCompleted || (index == firstUncompletedIndex - 1)
            }

        // Runs on the composition's scope, not the effect's, so a restart of the effect does not
        // cancel it; isLoaded turns true whether the pan finishes or is cancelled.
        coroutineScope.launch {
            if (cameraPoints.value.isEmpty())
                cameraPositionState.animate(
                    CameraUpdateFactory.newLatLngZoom(LatLng(0.0, 0.0), 0f),
                    durationMs = 3000
                )
            else
                cameraPositionState.animate(
                    CameraUpdateFactory.newLatLngBounds(cameraBounds.value, 0),
                    durationMs = 5000
                )
        }.invokeOnCompletion {
            isLoaded.value = true
        }
    }

    // Keyed on the state object rather than its value, so the same callback is reused across
    // recompositions.
    val onMapLoaded: () -> Unit = remember(isLoaded) { { isLoaded.value = true } }
    // The MapUiSettings flags are positional in constructor order; four follow interactive and the
    // rest are off.
    GoogleMap(
        modifier = modifier.fillMaxSize(),
        cameraPositionState = cameraPositionState,
        properties = MapProperties(
            isMyLocationEnabled = false,
            maxZoomPreference = 21f,
            minZoomPreference = 0f
        ),
        uiSettings = MapUiSettings(
            false,
            false,
            false,
            interactive,
            false,
            interactive,
            false,
            false,
            interactive,
            interactive
        ),
        onMapLoaded = onMapLoaded
    ) {
        // Restarts each time isLoaded changes, but does work only once it is true.
        LaunchedEffect(isLoaded.value) {
            if (isLoaded.value) {
                coroutineScope.launch {
                    if (cameraPoints.value.isEmpty())
                        cameraPositionState.animate(
                            CameraUpdateFactory.newLatLngZoom(LatLng(0.0, 0.0), 0f),
                            durationMs = 3000
                        )
                    else {
                        // Uses the zoom from zoomLevelFor: 15 for one checkpoint, 10 for several.
                        cameraPositionState.animate(
                            CameraUpdateFactory.newLatLngZoom(
                                cameraBounds.value.center,
                                cameraZoom.value
                            ),
                            durationMs = 8000
                        )
                        // Appends the dottedPath entry at the current marker count, once a second,
                        // until the two lists are the same length; with the example above, markers
                        // starts as [0, 1] and gains checkpoints 2, then 3.
                        while (markers.value.size < dottedPath.value.size) {
                            markers.value =
                                markers.value + dottedPath.value[markers.value.size]
                            delay(1000)
                        }
                        // Once every point is shown, fits the whole route with 50 px of padding.
                        coroutineScope.launch {
                            cameraPositionState.animate(
                                CameraUpdateFactory.newLatLngBounds(cameraBounds.value, 50),
                                durationMs = 2000
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * An empty list returns the shared whole-map instance, which zoomLevelFor recognises by equality;
 * otherwise the builder grows a box that includes each point.
 */
internal fun ArrayList<LatLng>.boundsOfLatLngs() =
    if (isEmpty())
        wholeMapBounds
    else
        LatLngBounds.builder().apply {
            forEach {
                include(it)
            }
        }.build()

/**
 * Gives 0 for the whole-map fallback, 15 for a single point, and 10 for two or more, however far
 * apart they are.
 */
internal fun LatLngBounds.zoomLevelFor(points: ArrayList<LatLng>) =
    if (this == wholeMapBounds)
        0f
    else if (points.size == 1)
        15f
    else 10f
