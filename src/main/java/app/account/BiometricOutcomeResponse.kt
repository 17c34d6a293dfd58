/*
 * Bundles outcome records, outcome summaries and a description into one immutable value.
 */
package app.account

data class BiometricOutcomeResponse(
    val allOutcomes: List<AllOutcome>,
    val outcomeSummary: List<OutcomeSummary>,
    val description: String
)
