/*
 * Reports a tap on one mood to the callback as a MoodUserAction carrying that mood.
 */
package com.hc360.tracking.mood

import ui.TrackMoodUserInteraction

class ScreenContentMoodClick(
    private val onUserInteract: (TrackMoodUserInteraction) -> Unit,
    private val mood: Mood,
) : Function0<Unit> {

    override fun invoke() {
        onUserInteract(TrackMoodUserInteraction.MoodUserAction(mood))
    }
}
