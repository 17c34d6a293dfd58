/*
 * Subtype of ActivityNotice that carries an activity's id and name, compared by value.
 */
package app.account

import java.util.UUID

data class ActivityStartsToday(val activityId: UUID, val activityName: String) : ActivityNotice()
