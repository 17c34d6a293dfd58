package app.wellness.status

import app.account.HRASummary as HraSummary
import app.account.Program
import com.hc360.core.DateUtils
import com.hc360.entities.`HRASummary$Status` as Status
import com.hc360.entities.HRASurvey
import app.util.ToStringHelper
import java.util.Date

class HraSummaryStatusResolver(
    private val hraSummary: HraSummary,
    private val hraSurvey: HRASurvey?,
    private val program: Program?

) {
    fun resolveStatus(): Status {
       val startDate= program?.hraStartDate
        // A null program or start date gives START_DATE_NOT_REACHED, but only once the summary is
        // available with a valid id and a survey.
        val isStartDateReached=if(startDate==null) false else ToStringHelper.now()>=DateUtils.startOfDay(startDate)

        val endDate= program?.hraEndDate
        // The end day still counts as open until its last moment.
        val isEndDateOver=if(endDate==null) false else Date()> DateUtils.endOfDay(endDate)

        // Once completed, dates are ignored. A result id decides APPROVED over SUBMITTED.
        return if (hraSummary.dateCompleted != null && hraSummary.screeningResultId != null) {
                // HRA survey submitted and approved
                Status.APPROVED
            }
            else if (hraSummary.dateCompleted != null) {
                // HRA survey item submitted and not approved
                Status.SUBMITTED

            }

            // Not submitted and available
            else if (hraSummary.available == true && hraSummary.hasValidId() && hraSurvey != null) {
               //return start date is not reached
                if (!isStartDateReached) Status.START_DATE_NOT_REACHED
               //return end date is over
                else if (isEndDateOver) Status.END_DATE_IS_OVER
                else Status.NOT_SUBMITTED
            }
            // Not available at all
            else Status.NOT_AVAILABLE

    }
}
