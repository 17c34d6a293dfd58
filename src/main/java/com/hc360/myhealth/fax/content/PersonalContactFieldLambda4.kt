/*
 * Handles the consent checkbox by copying the captured faxForm with the new isConsentGiven value
 * for updateFaxForm, throwing if the form is null.
 */
package com.hc360.myhealth.fax.content

import fax.form.FaxFormInteraction
import fax.form.FaxFormViewState

internal class bindingAdapterLambda5(
  private val viewState: FaxFormViewState,
  private val onValueChange: (FaxFormInteraction) -> Unit,
) : (Boolean) -> Unit {

  override fun invoke(value: Boolean) {
    val formData = checkNotNull(viewState.faxForm)
    updateFaxForm(viewState, onValueChange, formData.copy(isConsentGiven = value))
  }
}
