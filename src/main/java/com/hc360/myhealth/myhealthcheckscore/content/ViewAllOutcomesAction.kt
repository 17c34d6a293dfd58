/*
 * Sends ViewAllOutcomesClicked with the id of the first entry in the captured pastPeriods. first()
 * throws if that list is empty.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import app.form.BiometricOutcomesAction
import app.form.BeldaZaViewState
import app.form.ViewAllOutcomesClicked

internal class ViewAllOutcomesAction(
    private val state: BeldaZaViewState,
    private val onClick: (BiometricOutcomesAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick(ViewAllOutcomesClicked(state.pastPeriods.first().id))
    }
}
