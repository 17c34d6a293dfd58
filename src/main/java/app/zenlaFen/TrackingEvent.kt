package app.zenlaFen

/**
 * Base of what the user does on the ZenlaFen screen (amount typed, date picked, swipe toggled...),
 * handed to ZenlaFenViewModel.handleUserInteract.
 */
abstract class TrackingEvent
