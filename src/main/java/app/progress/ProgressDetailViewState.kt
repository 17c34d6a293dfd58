package app.progress

import app.account.TrackingEvent
import app.account.TrackingMetric
import com.hc360.entities.MyPathProgressRange

/**
 * State of the progress detail screen: the metrics of the selected range keyed by their label,
 * the same converted to tracking events, and the text of the range's dates.
 */
data class ProgressDetailViewState(
    val isLoading: Boolean,
    val error: Throwable?,
    val progressData: Map<String, TrackingEvent>,
    val metrics: Map<String, TrackingMetric>,
    val range: MyPathProgressRange,
    val dateRangeText: String
)
