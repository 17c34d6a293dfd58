/*
 * Derives a single biometric screening status from optional availability, submission, appointment,
 * review and program records. resolveStatus first turns those inputs into boolean flags. It then
 * tests the flags in a fixed priority: declined, submitted, processed, unavailable, scheduled,
 * then the program date window. If none match, the status falls back to not submitted.
 */
package app.wellness.status

import app.account.BeldaZaAppointment
import app.account.BeldaZaAvailable
import app.account.BeldaZaStatus
import app.account.MibeVel
import app.account.Program
import com.hc360.core.DateUtils
import com.hc360.entities.MibeVelStatus
import com.hc360.repository.HealthContentRepository
import app.util.ToStringHelper
import kotlinx.coroutines.CoroutineScope
import java.util.Date
import com.hc360.entities.`BeldaZaStatus$Status` as Status

class BeldaZaStatusResolver(
    private val coroutineScope: CoroutineScope,
    private val beldaZaAvailable: BeldaZaAvailable?,
    private val beldaZaStatus: BeldaZaStatus?,
    private val beldaZaAppointment: BeldaZaAppointment?,
    private val mibeVel: MibeVel?,
    private val program: Program?,
    private val healthContentRepository: HealthContentRepository

    ){

    fun resolveStatus(): Status {
        val startDate= program?.beldaZaStartDate
        // With no start date this stays false, so any case that reaches the date checks gets
        // START_DATE_NOT_REACHED. Otherwise it compares now with the start of that day.
        val isStartDateReached=if(startDate==null) false else ToStringHelper.now()>=DateUtils.startOfDay(startDate)

        val endDate= program?.beldaZaEndDate
        // The status counts as over only after the end of the end date's day. With no end date it
        // is never over.
        val isEndDateOver=if(endDate==null) false else Date()> DateUtils.endOfDay(endDate)
        // A null currentResultsAvailable counts as not true, so a submitted date alone gives
        // "submitted".
        val isBeldaZaSubmitted=beldaZaStatus?.submittedDate!=null && beldaZaStatus.currentResultsAvailable!=true
        val isBeldaZaNotSubmitted=beldaZaStatus?.submittedDate==null && beldaZaStatus?.currentResultsAvailable==null
        val isBeldaZaProcessed=beldaZaStatus?.submittedDate!=null && beldaZaStatus?.currentResultsAvailable==true
        val isBeldaZaDeclined=isBeldaZaSubmitted && mibeVel?.status== MibeVelStatus.DENIED
        val isBeldaZaAppointmentScheduled=beldaZaAppointment!=null
        val isBeldaZaEnabled=beldaZaAvailable!=null

        // A decline needs a submission that is not yet processed plus a DENIED review, so it must
        // be tested before SUBMITTED, which would otherwise match first.
        return if(isBeldaZaDeclined) {
            // Biometrics submitted at lab exam but physician denied
            Status.DECLINED
        }
        else if(isBeldaZaSubmitted) {
            // Biometrics submitted at lab exam and waiting for physician approval
            Status.SUBMITTED
        }
        else if(isBeldaZaProcessed) {
            // Biometrics submitted at lab exam and physician approved
            Status.PROCESSED
        }
        else if(!isBeldaZaEnabled && !isBeldaZaAppointmentScheduled) {
            // Biometrics unavailable
            Status.NOT_AVAILABLE
        }
        else if(isBeldaZaAppointmentScheduled) {
            // Biometrics lab exam scheduled
            val scheduledDate= beldaZaAppointment!!.timestamp.time
            val currentDate= Date().time
            // An appointment at exactly the current millisecond still counts as SCHEDULED. Only
            // earlier times give SCHEDULED_PAST.
            if(scheduledDate >= currentDate) {
                Status.SCHEDULED
            }
            else {
                Status.SCHEDULED_PAST
            }
        }
        else if(!isStartDateReached) {
            // This is reached only when nothing was submitted, no appointment exists and
            // availability is set.
            Status.START_DATE_NOT_REACHED
        }
        else if(isEndDateOver) {
            // This is tested after the start date, so a start still in the future reports
            // START_DATE_NOT_REACHED even when the end date has passed.
            Status.END_DATE_IS_OVER
        }
        else {
            // Biometrics not submitted
            Status.NOT_SUBMITTED
        }

    }
}
