package com.hc360.tracking.history

/**
 * Injects TrackingHistoryFragment; implemented by the app's fragment component.
 */
interface TrackingHistoryFragment_GeneratedInjector {
    fun injectTrackingHistoryFragment(fragment: TrackingHistoryFragment)
}
