/*
 * Holds a scheduling submission with required phone and email, a ScreeningScheduleType and an Int
 * selection id.
 */
package app.account

import com.hc360.entities.ScreeningScheduleType

data class ScheduleRequest(val phone: String, val phoneType: String, val email: String, val type: ScreeningScheduleType, val selectionId: Int)
