/*
 * Checkbox handler that copies the captured viewState's faxForm with includeEmail set to the new
 * value and passes it to dispatchPhysicianUpdate.
 */
package com.hc360.myhealth.fax.content

import fax.form.FaxFormUpdate
import fax.form.FaxFormViewState

internal class PhysicianCheckUpdate5(
    private val viewState: FaxFormViewState,
    private val onUpdate: (FaxFormUpdate) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(consentWantedUpdated: Boolean) {
        // Works on the viewState given at construction; faxForm must be non-null or !! throws.
        val detailsUpdated = viewState.faxForm!!.copy(includeEmail = consentWantedUpdated)
        dispatchPhysicianUpdate(viewState, onUpdate, detailsUpdated)
    }
}
