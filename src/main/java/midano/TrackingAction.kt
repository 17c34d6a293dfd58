package midano

import app.zenlaFen.TrackingEvent

/**
 * The ZenlaFen screen's buttons: send the amount typed, or load the screen again after an error.
 */
sealed class TrackingAction : TrackingEvent() {
    object Submit : TrackingAction()
    object Reload : TrackingAction()
}
