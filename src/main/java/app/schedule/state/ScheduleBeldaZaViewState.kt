package app.schedule.state

import app.account.BeldaZaCity
import app.account.BeldaZaLocation
import app.account.BeldaZaState
import app.account.UserDetails
import java.util.Date

/**
 * No field has a default, so every construction names all of them, and copy() keeps untouched
 * ones. Equality compares error by identity, as Throwable doesn't override equals.
 */
data class ScheduleBeldaZaViewState(
    val isLoading: Boolean,
    val error: Throwable?,
    val isNextEnabled: Boolean,
    val isNextLoading: Boolean,
    val states: List<BeldaZaState>,
    val availableDates: List<Date>,
    val availableMonths: List<Date>,
    val availableDays: List<Date>,
    val availableHours: List<Date>,
    val selectedState: BeldaZaState?,
    val selectedCity: BeldaZaCity?,
    val selectedLocation: BeldaZaLocation?,
    val userDetails: UserDetails?,
    val phoneNumber: String?,
    val selectedMonth: Date?,
    val selectedDay: Date?,
    val selectedHour: Date?,
    val textButton: Int,
    val iconButton: Int
)
