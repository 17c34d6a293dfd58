/*
 * String handler that copies the captured viewState's faxForm with userSpecialty set to the new
 * text and passes it to dispatchPhysicianUpdate.
 */
package com.hc360.myhealth.fax.content

import fax.form.FaxFormUpdate
import fax.form.FaxFormViewState

class PhysicianFieldUpdate1(
    private val viewState: FaxFormViewState,
    private val onUpdate: (FaxFormUpdate) -> Unit
) : (String) -> Unit {

    override fun invoke(physicianSpecialtyUpdated: String) {
        // Works on the viewState given at construction; faxForm must be non-null or !! throws.
        val detailsUpdated = viewState.faxForm!!.copy(userSpecialty = physicianSpecialtyUpdated)
        dispatchPhysicianUpdate(viewState, onUpdate, detailsUpdated)
    }
}
