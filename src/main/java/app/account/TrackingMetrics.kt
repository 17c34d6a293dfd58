/*
 * Holds lists of tracking metrics for weekly, monthly and yearly periods.
 */
package app.account

data class TrackingMetrics(
    val weekly: List<TrackingMetric>,
    val monthly: List<TrackingMetric>,
    val yearly: List<TrackingMetric>
)
