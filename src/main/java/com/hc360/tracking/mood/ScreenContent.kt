package com.hc360.tracking.mood

import androidx.compose.runtime.Composable
import ui.TrackMoodUserInteraction
import ui.TrackMoodViewState

/**
 * The track mood screen fed from the view model: a tapped mood goes back as a MoodUserAction.
 */
@Composable
internal fun ScreenContent(
    viewState: TrackMoodViewState,
    onUserInteract: (TrackMoodUserInteraction) -> Unit,
    onBack: () -> Unit,
) {
    TrackMoodScreen(
        state = viewState,
        onMoodSelected = { mood -> ScreenContentMoodClick(onUserInteract, mood)() },
        onBack = onBack,
    )
}
