package app.account

import com.hc360.entities.TaskType
import com.hc360.entities.TrackingProvider
import java.util.Date
import java.util.UUID

data class TrackingEvent(
    val provider: TrackingProvider,
    val connectionTrackerId: UUID?,
    val taskType: TaskType,
    val trackedAmount: Int,
    val trackedAt: Date,
    val date: Date
) {
    /**
     * Manual entry with no connection tracker; trackedAt and date share the given date.
     */
    constructor(date: Date, taskType: TaskType, amount: Int) : this(
        provider = TrackingProvider.MANUAL,
        connectionTrackerId = null,
        taskType = taskType,
        trackedAmount = amount,
        trackedAt = date,
        date = date
    )

    /**
     * Returns date, not trackedAt.
     */
    fun getEventDate() = date

    /** Where the event came from: typed in by hand or synced from a provider. */
    val source: TrackingProvider get() = provider

    companion object {
        /** The same event with another amount, e.g. converted to the unit shown. */
        @JvmStatic
        fun withTrackedAmount(event: TrackingEvent, amount: Int): TrackingEvent = event.copy(trackedAmount = amount)
    }
}
