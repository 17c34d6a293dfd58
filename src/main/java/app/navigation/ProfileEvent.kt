package app.navigation

/**
 * Base of the user interactions the private profile screen sends to its view model.
 */
abstract class ProfileEvent
