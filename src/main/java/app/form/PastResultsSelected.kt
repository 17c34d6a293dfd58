/*
 * A BiometricOutcomesAction carrying the past PeriodRecord that was chosen.
 */
package app.form

import app.account.PeriodRecord

data class PastResultsSelected(
    val period: PeriodRecord
): BiometricOutcomesAction()
