package biometricoutcomes

import app.account.AllOutcome
import java.util.Date

/**
 * State of the all-biometric-outcomes screen. Until a screening has results ([hasNoResults]) the
 * outcomes show their possible rewards ([showDetails]); [date] is the date of the screening shown.
 */
data class ViewState(
    val outcomes: List<AllOutcome>?,
    val isLoading: Boolean,
    val error: Throwable?,
    val hasNoResults: Boolean,
    val lastScreeningDate: Date?,
) {
    val showDetails: Boolean get() = hasNoResults
    val date: Date? get() = lastScreeningDate
}
