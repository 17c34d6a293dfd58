/*
 * Holds the EldaRio assessment view state: an optional HRA summary plus an optional start and end
 * date.
 */
package app.form

import app.account.HRASummary as HraSummary
import java.util.Date

data class EldaRioAssessmentViewState(
    val hraSummary: HraSummary? = null,
    val startDate: Date? = null,
    val endDate: Date? = null,
) {
    companion object {
        /**
         * Passes its three arguments through unchanged.
         */
        fun create(
            hraSummary: HraSummary?,
            startDate: Date?,
            endDate: Date?,
        ) = EldaRioAssessmentViewState(
            hraSummary = hraSummary,
            startDate = startDate,
            endDate = endDate,
        )
    }
}
