package app.navigation.actions2

/**
 * Base of the one-shot events a view model sends to its screen (navigate, open a link or a pdf...).
 */
abstract class ScheduleEvent
