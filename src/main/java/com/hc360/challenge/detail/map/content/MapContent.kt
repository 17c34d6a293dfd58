/*
 * Shows a challenge's map screen and a static map preview for a checkpoint. ChallengeMap hands
 * loading, error, empty and retry handling to ChallengeScaffold and renders ChallengeMapContent as
 * the body. MapFallBackImage draws a Google map fixed on a single checkpoint.
 */
package com.hc360.challenge.detail.map.content

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import challenge.ChallengeMapViewState
import challenge.ChallengeMapAction
import challenge.RefreshInteract
import com.hc360.uicommons.foundation.LocalExtendedShapes
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import com.hc360.challenge.detail.common.ChallengeScaffold
import com.hc360.entities.Checkpoint

@Composable
fun ChallengeMap(viewState: ChallengeMapViewState,
                 onCheckpointInteract: (ChallengeMapAction) -> Unit,
                 onRetry: () -> Unit,
                 onTeamInteract: (Any) -> Unit) {


    // Stays null until the view state holds a challenge, so the scaffold gets no header data then.
    val commonData = viewState.challenge?.toLeaderboard()
    // The empty-state lambda is remembered per callback instance, so it survives recomposition and
    // sends RefreshInteract when used.
    ChallengeScaffold(
        isLoading = viewState.isLoading,
        error = viewState.error,
        emptyState = remember(onCheckpointInteract) {
            { onCheckpointInteract(RefreshInteract) }
        },
        challenge = commonData,
        participantsCount = viewState.participantsCount,
        onTeamInteract = onTeamInteract,
        onRetry = onRetry,
        body = { ChallengeMapContent(viewState, onTeamInteract) },
    )
}

@Composable
fun MapFallBackImage(modifier: Modifier, checkpoint: Checkpoint) {
    // The initial position is set only when the state is first created, so a different checkpoint
    // passed later does not move the camera.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(LatLng(checkpoint.location.latitude, checkpoint.location.longitude), 15f)
    }

    // Every gesture and control is turned off, so the map cannot be moved and acts as a picture
    // clipped to the theme's large shape.
    GoogleMap(
        modifier = modifier
            .clip(LocalExtendedShapes.current.large)
            .fillMaxSize(),
        cameraPositionState = cameraPositionState,
        uiSettings = MapUiSettings(zoomControlsEnabled = false, compassEnabled = false,
            indoorLevelPickerEnabled = false, mapToolbarEnabled = false, myLocationButtonEnabled = false,
            rotationGesturesEnabled = false, scrollGesturesEnabled = false, scrollGesturesEnabledDuringRotateOrZoom = false,
            tiltGesturesEnabled = false, zoomGesturesEnabled = false
        )
    )

}
