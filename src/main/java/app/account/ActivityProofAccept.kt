/*
 * Identifies, by id and name, the activity whose proof was accepted.
 */
package app.account

import java.util.UUID

data class ActivityProofAccept(val activityId: UUID, val activityName: String): ActivityNotice()
