package ui

import com.hc360.tracking.mood.TrackMoodFragment

/**
 * Injects TrackMoodFragment; implemented by the app's fragment component.
 */
interface FragmentInjector {
    fun injectTrackMoodFragment(fragment: TrackMoodFragment)
}
