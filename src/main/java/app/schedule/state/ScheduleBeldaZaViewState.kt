/*
 * Immutable view state for the scheduling screen, holding the option lists, the current picks and
 * the loading flags; the getters below expose some fields under different names.
 */
package app.schedule.state

import app.account.BeldaZaCity
import app.account.BeldaZaLocation
import app.account.BeldaZaState
import app.account.UserDetails
import java.util.Date

data class ScheduleBeldaZaViewState(
    val isLoading: Boolean,
    val error: Throwable?,
    val pageComplete: Boolean,
    val isProcessing: Boolean,
    val availableLocations: List<BeldaZaState>,
    val availableDates: List<Date>,
    val availableMonths: List<Date>,
    val availableDays: List<Date>,
    val availableSlots: List<Date>,
    val selectedState: BeldaZaState?,
    val selectedCity: BeldaZaCity?,
    val selectedLocation: BeldaZaLocation?,
    val profile: UserDetails?,
    val phoneNumber: String?,
    val selectedMonth: Date?,
    val selectedDay: Date?,
    val selectedHour: Date?,
    val headerRes: Int,
    val buttonRes: Int
) {
    /**
     * These getters store nothing and are computed on every read, so a copy() that changes
     * pageComplete or isProcessing also changes their results.
     */
    val isNextEnabled: Boolean get() = pageComplete
    val isNextLoading: Boolean get() = isProcessing
    val states: List<BeldaZaState> get() = availableLocations
    val availableHours: List<Date> get() = availableSlots
    val userDetails: UserDetails? get() = profile
    /**
     * textButton returns headerRes and iconButton returns buttonRes, so each getter reads a field
     * whose name differs from its own.
     */
    val textButton: Int get() = headerRes
    val iconButton: Int get() = buttonRes
}
