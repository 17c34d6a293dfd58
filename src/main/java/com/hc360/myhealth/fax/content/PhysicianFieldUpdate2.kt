/*
 * String handler that copies the captured viewState's faxForm with physicianFax set to the new
 * text and passes it to dispatchPhysicianUpdate.
 */
package com.hc360.myhealth.fax.content

import fax.form.FaxFormUpdate
import fax.form.FaxFormViewState

internal class PhysicianFieldUpdate2(
    private val viewState: FaxFormViewState,
    private val onUpdate: (FaxFormUpdate) -> Unit
) : (String) -> Unit {

    override fun invoke(physicianFaxUpdated: String) {
        // Works on the viewState given at construction; faxForm must be non-null or !! throws.
        val detailsUpdated = viewState.faxForm!!.copy(physicianFax = physicianFaxUpdated)
        dispatchPhysicianUpdate(viewState, onUpdate, detailsUpdated)
    }
}
