package app.navigation3

/**
 * What the user does on the reward cap progress screen, handed to its view model.
 */
abstract class NavigationEvent
