/*
 * One integer value measured over a start-to-end date range.
 */
package app.account

import java.util.Date

data class TrackingMetric(
        val startDate: Date,
        val endDate: Date,
        val value: Int
)
