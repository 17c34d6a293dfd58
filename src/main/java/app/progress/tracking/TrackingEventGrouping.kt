/*
 * Turns raw tracking events into one event per weekday label for a progress chart. Events are
 * first merged per day by the grouping rule. Each calendar day from the start of the range through
 * today is then matched to a merged event, or gets a zero-amount filler. For a week starting
 * Monday, the days after today are also padded. Amounts are then converted for display.
 */
package app.progress.tracking

import app.account.TrackingEvent
import com.hc360.core.DateUtils
import com.hc360.mypath.myprogress.GroupingType
import com.hc360.mypath.myprogress.usecase.`GroupTrackingEventsByWeekUseCase$Since` as Since
import com.hc360.entities.toDisplayAmount
import com.hc360.repository.eventDate
import java.util.Calendar
import kotlin.math.roundToInt

object TrackingEventGrouping {
    @JvmStatic
    fun groupEvents(
        groupingType: GroupingType,
        events: List<TrackingEvent>,
        since: Since,
    ): Map<String, TrackingEvent> {
        // Returning early here means first() below never runs on an empty list.
        if (events.isEmpty()) {
            return mapOf()
        }

        // The first event's provider and task type are reused for every merged and filler entry.
        val eventType = events.first().provider
        val taskType = events.first().taskType

        val eventsPerDate = events
            .groupBy { DateUtils.dayKey(it.eventDate) }
            .map {
                val trackedAmount = when (groupingType) {
                    GroupingType.SUM -> it.value.sumOf { event -> event.trackedAmount }
                    // Integer division truncates, so amounts 3 and 4 average to 3.
                    GroupingType.AVERAGE -> it.value.sumOf { event -> event.trackedAmount } / it.value.size
                    // Takes the last event of the day in input order, not the latest by time.
                    GroupingType.LATEST -> it.value.last().trackedAmount
                }

                // The merged event keeps the first event's trackedAt and date, and has a null
                // second field.
                TrackingEvent(
                    eventType,
                    null,
                    taskType,
                    trackedAmount,
                    it.value.first().trackedAt,
                    it.value.first().date,
                )
            }
            .sortedByDescending { it.trackedAt }

        val allEventsByDate = mutableMapOf<String, TrackingEvent>()

        // The number of days before today to include.
        val daysInRange = daysInRange(since)

        // This runs daysInRange + 1 times, so LastWeekUntilToday yields seven days including
        // today. A later day with the same label replaces the earlier entry.
        for (daysWeek in daysInRange downTo 0) {
            // Each day starts from the current time, and only the day of the month is shifted.
            val currentDateCal = Calendar.getInstance()
            currentDateCal.add(Calendar.DAY_OF_MONTH, -daysWeek)
            val day = currentDateCal.time
            // Days are compared by day key, so time of day is ignored. A day with no match gets a
            // zero-amount event dated that day.
            val trackingEvent = eventsPerDate.find { DateUtils.dayKey(it.eventDate) == DateUtils.dayKey(day) }
                ?: TrackingEvent(eventType, null, taskType, 0, day, day)
            // Keys are uppercased day labels, and a null label becomes an empty key.
            allEventsByDate[DateUtils.dayLabel(day).orEmpty().uppercase()] = trackingEvent
        }

        // Pad the remaining days of the current week with empty entries
        if (since == Since.BeginningOfTheWeek) {
            // On Wednesday daysInRange is 2, so indices 1 to 4 add Thursday through Sunday, giving
            // seven entries in all.
            for (daytIndex in 1 until 7 - daysInRange) {
                val futureDateCal = Calendar.getInstance()

                futureDateCal.add(Calendar.DAY_OF_MONTH, daytIndex)
                val futureDay = futureDateCal.time
                allEventsByDate[DateUtils.dayLabel(futureDay).orEmpty().uppercase()] =
                    TrackingEvent(
                        eventType,
                        null,
                        taskType,
                        0,
                        futureDay,
                        futureDay
                    )
            }
        }

        return allEventsByDate.mapValues {
            // Each amount is converted by its task type's display rule and rounded to the nearest
            // integer.
            TrackingEvent.withTrackedAmount(it.value, it.value.taskType.toDisplayAmount(it.value.trackedAmount).roundToInt())
        }
    }

    // Number of days to look back: days elapsed since Monday, or a full week
    @JvmStatic
    fun daysInRange(since: Since): Int {
        return when (since) {
            Since.LastWeekUntilToday -> 6
            Since.BeginningOfTheWeek -> {
                val cal = Calendar.getInstance()
                val calFP = Calendar.getInstance()
                // calFP is moved to Monday of the current week, so only its day-of-week value is
                // used.
                calFP.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)

                // Calendar counts Sunday as 1 and Monday as 2, so Wednesday gives 4 - 2 = 2.
                // Sunday gives -1, which wraps to 6.
                val daysdiff = cal.get(Calendar.DAY_OF_WEEK) - calFP.get(Calendar.DAY_OF_WEEK)
                if (daysdiff < 0) daysdiff + 7 else daysdiff
            }
        }
    }
}
