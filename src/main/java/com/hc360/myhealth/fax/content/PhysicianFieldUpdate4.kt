/*
 * String handler that runs the new physician phone through InputValidator.addCountryCode, stores
 * it in a copy of the captured faxForm, and passes that to dispatchPhysicianUpdate.
 */
package com.hc360.myhealth.fax.content

import app.events.InputValidator
import fax.form.FaxFormUpdate
import fax.form.FaxFormViewState

internal class PhysicianFieldUpdate4(
    private val viewState: FaxFormViewState,
    private val onUpdate: (FaxFormUpdate) -> Unit
) : (String) -> Unit {

    override fun invoke(physicianPhoneUpdated: String) {
        // faxForm must be non-null or !! throws; the text is stored only after addCountryCode, not
        // as typed.
        val detailsUpdated = viewState.faxForm!!.copy(physicianPhone = InputValidator.addCountryCode(physicianPhoneUpdated))
        dispatchPhysicianUpdate(viewState, onUpdate, detailsUpdated)
    }
}
