/*
 * Describes one BeldaZa status: whether current and past results exist, the current id, optional
 * deadline and submission dates, and action flags with defaults.
 */
package app.account

import com.hc360.entities.`BeldaZaStatus$Status` as Status
import java.util.Date

data class BeldaZaStatus(
    val currentResultsAvailable: Boolean,
    val currentBeldaZaId: Int,
    val pastResultsAvailable: Boolean,
    val deadlineDate: Date?,
    val submittedDate: Date?,
    val isTakeSurveyAvailable: Boolean = false,
    val isScheduleScreeningAvailable: Boolean = false,
    val status: Status = Status.NOT_AVAILABLE,
) {
    companion object {
        /**
         * Passes only the five required values, so both action flags stay false and status stays
         * NOT_AVAILABLE.
         */
        val mock = BeldaZaStatus(
            currentResultsAvailable = true,
            currentBeldaZaId = 0,
            pastResultsAvailable = false,
            deadlineDate = null,
            submittedDate = null
        )
    }
}
