package ui

import com.hc360.tracking.mood.Mood

/**
 * The mood being submitted, or null while none is: the screen blocks further taps and shows progress
 * next to it until it clears.
 */
data class TrackMoodViewState(val selected: Mood?) {
    val selectedMood: Mood?
        get() = selected
}
