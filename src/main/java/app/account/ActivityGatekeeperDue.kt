/*
 * Carries an activity's id, name and gatekeeper due date, as an ActivityNotice.
 */
package app.account

import java.util.UUID

data class ActivityGatekeeperDue(
    val activityId: UUID,
    val activityName: String,
    val dueDate: String
) : ActivityNotice()
