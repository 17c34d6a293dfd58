/*
 * Chooses what the physician form tile shows from the form's status. A status without a case of
 * its own shows the deadline as overdue when it is before the current time and as upcoming
 * otherwise. With no deadline, it shows the empty state.
 */
package mappers

import app.account.MibeVel
import app.form.FormApproved
import app.form.FormDenied
import app.form.FormEmpty
import app.form.FormSubmitted
import app.form.MibeVelState
import app.form.OverdueDeadline
import app.form.UpcomingDeadline
import com.hc360.entities.MibeVelStatus
import java.util.Date

/** What the physician form's tile shows for the form, by its status (the cases of MibeVelStatusMapping). */
fun MibeVel.toPhysicianFormState(): MibeVelState = when (status) {
    // A missing date falls back to updateDate and then to the current time, so the tile always has
    // one.
    MibeVelStatus.PENDING -> FormSubmitted(submittedOn ?: updateDate ?: Date())
    MibeVelStatus.APPROVED -> FormApproved(approvedDate ?: updateDate ?: Date())
    MibeVelStatus.DENIED -> FormDenied(denialDetails?.deniedDate ?: updateDate, denialDetails?.cutoffDate ?: deadline, denialDetails?.deniedReason.orEmpty())
    MibeVelStatus.OVERDUE -> OverdueDeadline(deadline)
    else -> deadline?.let { if (it.before(Date())) OverdueDeadline(it) else UpcomingDeadline(it) } ?: FormEmpty.INSTANCE
}
