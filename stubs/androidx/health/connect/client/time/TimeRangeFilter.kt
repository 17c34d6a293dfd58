// Stands in for androidx.health.connect.client.time.TimeRangeFilter (Health Connect, not served here):
// a time window given as instants or as local date-times.
package androidx.health.connect.client.time

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * This stub accepts a start that is not before the end, unlike Health Connect, which throws
 * IllegalArgumentException for it.
 */
class TimeRangeFilter internal constructor(
    val startTime: Instant? = null,
    val endTime: Instant? = null,
    val localStartTime: LocalDateTime? = null,
    val localEndTime: LocalDateTime? = null
) {
    internal fun contains(time: Instant): Boolean {
        val zone = ZoneId.systemDefault()
        val start = startTime ?: localStartTime?.atZone(zone)?.toInstant()
        val end = endTime ?: localEndTime?.atZone(zone)?.toInstant()
        return (start == null || !time.isBefore(start)) && (end == null || time.isBefore(end))
    }

    companion object {
        @JvmStatic
        fun between(startTime: Instant, endTime: Instant) = TimeRangeFilter(startTime = startTime, endTime = endTime)

        @JvmStatic
        fun between(startTime: LocalDateTime, endTime: LocalDateTime) = TimeRangeFilter(localStartTime = startTime, localEndTime = endTime)
    }
}
