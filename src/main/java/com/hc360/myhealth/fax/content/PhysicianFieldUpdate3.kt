/*
 * String handler that copies the captured viewState's faxForm with physicianEmail set to the new
 * text and passes it to dispatchPhysicianUpdate.
 */
package com.hc360.myhealth.fax.content

import fax.form.FaxFormUpdate
import fax.form.FaxFormViewState

class PhysicianFieldUpdate3(
    private val viewState: FaxFormViewState,
    private val onUpdate: (FaxFormUpdate) -> Unit
) : (String) -> Unit {

    override fun invoke(physicianEmailUpdated: String) {
        // Works on the viewState given at construction; faxForm must be non-null or !! throws.
        val detailsUpdated = viewState.faxForm!!.copy(physicianEmail = physicianEmailUpdated)
        dispatchPhysicianUpdate(viewState, onUpdate, detailsUpdated)
    }
}
