package app.progresshistory

import app.account.TrackingEvent
import java.util.Date

/**
 * State of the progress history screen: [date] is the start of the range shown, [loadedItems] its
 * rows (one per month).
 */
data class ProgressHistoryViewState(
    val isLoading: Boolean,
    val date: Date,
    val error: Throwable?,
    val loadedItems: List<TrackingEvent>
)
