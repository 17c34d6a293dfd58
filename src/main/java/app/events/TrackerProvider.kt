package app.events

/**
 * An action of the connect-device screen, handed to its view model's onAction.
 */
abstract class TrackerProvider
