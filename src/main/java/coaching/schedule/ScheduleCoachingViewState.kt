/*
 * Immutable snapshot of the coaching schedule screen: loading, error and done-button flags, the
 * selectable date lists, and the chosen month, day, hour and phone.
 */
package coaching.schedule

import java.util.Date

data class ScheduleCoachingViewState(
        val isLoading: Boolean,
        val error: Throwable?,
        val isDoneEnabled: Boolean,
        val isDoneLoading: Boolean,
        val availableDates: List<Date>,
        val availableMonths: List<Date>,
        val availableDays: List<Date>,
        val availableHours: List<Date>,
        val phoneNumber: String?,
        val selectedMonth: Date?,
        val selectedDay: Date?,
        val selectedHour: Date?
)
