/*
 * Immutable state of the nicotine form, covering loading, any error, the next-page flag, consent
 * text and flag, optional contact details, and a confirmation question with its choices.
 */
package app.nicotine

import app.schedule.ChoiceOption

data class NicotineFormViewState(
    val isLoading: Boolean,
    val error: Throwable?,
    val isNextPageEnabled: Boolean,
    val consentText: String,
    val consentGiven: Boolean,
    val phoneNumber: String?,
    val phoneType: String?,
    val email: String?,
    val confirmationQuestion: String?,
    val confirmationAnswers: List<ChoiceOption>,
)
