package app.progress

import app.account.TrackingEvent

/**
 * lastHeartRateAutoRecords is private, but still take part in equals, copy and
 * toString.
 */
data class MyProgressViewState(
    val isLoading: Boolean,
    val error: Throwable?,
    val progress: Float,
    val lastMoodRecords: List<TrackingEvent>,
    val lastSleepRecords: Map<String, TrackingEvent>,
    val lastWeightMonthRecords: Map<String, Int>,
    val lastCaloriesRecords: Map<String, Int>,
    val lastWaterRecords: Map<String, Int>,
    val lastHeartRateRecords: List<TrackingEvent>,
    private val lastHeartRateAutoRecords: List<TrackingEvent> = listOf(),
    val lastNicotineUseRecords: Map<String, TrackingEvent>,
    val lastStepsRecords: Map<String, TrackingEvent>,
    val lastActivityTimeRecords: Map<String, TrackingEvent>,
    /** Summed minutes per day of every time-based task type. */
    val lastActivityTimeTotals: Map<String, TrackingEvent>
)
