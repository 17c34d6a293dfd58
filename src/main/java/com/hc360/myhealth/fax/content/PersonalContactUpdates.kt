package com.hc360.myhealth.fax.content

import app.account.BeldaZaFaxDetails
import com.hc360.myhealth.fax.FaxFormScreen
import fax.form.FaxFormInteraction
import fax.form.FaxFormUpdate
import fax.form.FaxFormViewState

/**
 * Sends the personal-info page's edit: a copy of [viewState] whose form is replaced by [details],
 * tagged with that page.
 */
internal fun updateFaxForm(
    viewState: FaxFormViewState,
    onValueChange: (FaxFormInteraction) -> Unit,
    details: BeldaZaFaxDetails,
) {
    onValueChange(FaxFormUpdate(FaxFormScreen.PERSONAL_INFO, viewState.copy(faxForm = details)))
}

/**
 * Sends the physician-info page's edit: a copy of [viewState] whose form is replaced by [details],
 * tagged with that page.
 */
internal fun dispatchPhysicianUpdate(
    viewState: FaxFormViewState,
    onUpdate: (FaxFormUpdate) -> Unit,
    details: BeldaZaFaxDetails,
) {
    onUpdate(FaxFormUpdate(FaxFormScreen.PHYSICIAN_INFO, viewState.copy(faxForm = details)))
}
