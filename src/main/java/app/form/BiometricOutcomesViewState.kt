/*
 * Describes the biometric outcomes view as one immutable value: the outcome response, whether
 * outcomes are shown, whether the view is still before results, and the results date. A companion
 * keeps a filled-in sample instance.
 */
package app.form

import app.account.BiometricOutcomeResponse
import app.account.OutcomeSummary
import com.hc360.entities.ContentReferenceType
import com.hc360.entities.RewardType
import java.util.Date
import java.util.UUID

/**
 * The defaults give a valid starting state with no arguments: no outcomes, outcomes hidden, the
 * pre-results view on and no results date.
 */
data class BiometricOutcomesViewState (
    val outcomes: BiometricOutcomeResponse? = null,
    val showOutcomes: Boolean = false,
    val isPreResultsView: Boolean = true,
    val resultsDate: Date? = null
) {
    companion object {
        /**
         * Private sample with outcomes shown and the pre-results view off, so it is reachable only
         * inside this class. Its three point-reward summaries differ only in one label ('Blood
         * Pressure', 'Cholesterol', 'Glucose Screening') and a fresh random UUID string.
         * allOutcomes is empty, and the date is taken when the companion is first initialized.
         */
        private val mock = BiometricOutcomesViewState(
            outcomes = BiometricOutcomeResponse(
                description = "sample description",
                allOutcomes = emptyList(),
                outcomeSummary = listOf(
                    OutcomeSummary(
                        RewardType.POINT,
                        "Ideal",
                        "Low",
                        "100",
                        "50",
                        "Blood Pressure",
                        "75",
                        "Moderate",
                        UUID.randomUUID().toString(),
                        ContentReferenceType.HEALTH_OUTCOME_BIOMETRIC
                    ),
                    OutcomeSummary(
                        RewardType.POINT,
                        "Ideal",
                        "Low",
                        "100",
                        "50",
                        "Cholesterol",
                        "75",
                        "Moderate",
                        UUID.randomUUID().toString(),
                        ContentReferenceType.HEALTH_OUTCOME_BIOMETRIC
                    ),
                    OutcomeSummary(
                        RewardType.POINT,
                        "Ideal",
                        "Low",
                        "100",
                        "50",
                        "Glucose Screening",
                        "75",
                        "Moderate",
                        UUID.randomUUID().toString(),
                        ContentReferenceType.HEALTH_OUTCOME_BIOMETRIC
                    )
                )
            ),
            showOutcomes = true,
            isPreResultsView = false,
            resultsDate = Date()
        )
    }
}
