/*
 * Groups scheduling contact, consent and confirmation details; every field is nullable, so any of
 * them may be absent.
 */
package app.account

import app.schedule.ChoiceOption

data class ScheduleDetails(
    val contactPhone: String?,
    val contactPhoneType: String?,
    val contactEmail: String?,
    val consentText: String?,
    val confirmationQuestion: String?,
    val confirmationAnswers: List<ChoiceOption>?
)
