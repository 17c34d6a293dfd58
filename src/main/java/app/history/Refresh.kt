package app.history

/**
 * Asks the tracking history screen to load its events again.
 */
object Refresh : HistoryAction()
