/*
 * Models a person's screening summary, with most fields nullable and a required status, plus a
 * check on whether the id is usable.
 */
package app.account

import com.hc360.entities.`HRASummary$Status` as Status
import java.util.Date
import java.util.UUID

data class HRASummary(
  val firstName: String,
  val id: UUID?,
  val dateCompleted: Date?,
  val available: Boolean?,
  val screeningResultId: Int?,
  val reportsAvailable: Boolean?,
  val faxingAvailable: Boolean?,
  val surveyDeadline: Date?,
  val status: Status
) {
  companion object {
    /**
     * Built once with a random UUID, so hasValidId returns true for it; the remaining optional
     * fields after available stay null.
     */
    val mock =
      HRASummary(
        "Tracey",
        UUID.randomUUID(),
        Date(),
        true,
        null,
        null,
        null,
        null,
        Status.NOT_AVAILABLE
      )
  }

  // An all-zero UUID stands for a missing id.
  fun hasValidId() = id != null && id != UUID.fromString("00000000-0000-0000-0000-000000000000")
}
