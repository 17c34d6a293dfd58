/*
 * Identifies, by id and name, the activity whose proof was declined.
 */
package app.account

import java.util.UUID

data class ActivityProofDecline(
    val activityId: UUID,
    val activityName: String
): ActivityNotice()
