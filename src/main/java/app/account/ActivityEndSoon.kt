/*
 * Holds the name, id and end date of an activity that ends soon, as an ActivityNotice.
 */
package app.account

import java.util.UUID

data class ActivityEndSoon(
    val activityName: String,
    val activityId: UUID,
    val endDate: String
): ActivityNotice()
