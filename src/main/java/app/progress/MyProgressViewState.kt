package app.progress

import app.account.TrackingEvent

/**
 * healthScore and lastHeartRateAutoRecords are private, but still take part in equals, copy and
 * toString.
 */
data class MyProgressViewState(
    val isLoading: Boolean,
    val error: Throwable?,
    private val healthScore: Float,
    val lastMoodRecords: List<TrackingEvent>,
    val lastSleepRecords: Map<String, TrackingEvent>,
    val lastWeightMonthRecords: Map<String, Int>,
    val lastCaloriesRecords: Map<String, Int>,
    val lastWaterRecords: Map<String, Int>,
    val lastHeartRateRecords: Map<String, TrackingEvent>,
    private val lastHeartRateAutoRecords: List<TrackingEvent>,
    val lastNicotineUseRecords: Map<String, TrackingEvent>,
    val lastStepsRecords: Map<String, TrackingEvent>,
    val lastActivityTimeRecords: Map<String, TrackingEvent>
)
