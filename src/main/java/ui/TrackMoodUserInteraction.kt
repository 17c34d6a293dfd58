package ui

import com.hc360.tracking.mood.Mood

/**
 * What the user does on the track mood screen, handed to TrackMoodViewModel.onUserInteract.
 */
sealed class TrackMoodUserInteraction {
    /** A mood was tapped. */
    data class MoodUserAction(val mood: Mood) : TrackMoodUserInteraction()
}
