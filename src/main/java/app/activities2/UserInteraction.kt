package app.activities2

/**
 * What the all-activities screen hands to its view model: a refresh (DefaultArgs) or a new
 * category selection (ItemsLoaded).
 */
abstract class UserInteraction
