/*
 * Turns a dropdown pick into a PastResultsSelected action for onSelect.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import app.account.PeriodRecord
import app.form.BiometricOutcomesAction
import app.form.BeldaZaViewState
import app.form.PastResultsSelected

internal class PastPeriodSelectionHandler(
    private val state: BeldaZaViewState,
    private val onSelect: (BiometricOutcomesAction) -> Unit,
) : (PeriodRecord?) -> Unit {
    override fun invoke(period: PeriodRecord?) {
        // Ignores null and the period already selected in the captured state. For example,
        // choosing the current period again sends nothing.
        if (period != null && period != state.pastPeriodSelected) {
            onSelect(PastResultsSelected(period = period))
        }
    }
}
