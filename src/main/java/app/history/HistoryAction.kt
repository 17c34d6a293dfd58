package app.history

/**
 * Base of what the user does on the tracking history screen, handed to HistoryViewModel.
 */
abstract class HistoryAction
