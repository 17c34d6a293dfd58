/*
 * Handles email input by copying the captured faxForm with the typed email for updateFaxForm;
 * checkNotNull throws IllegalStateException when the form is null.
 */
package com.hc360.myhealth.fax.content

import fax.form.FaxFormInteraction
import fax.form.FaxFormViewState

internal class bindingAdapterLambda4(
  private val viewState: FaxFormViewState,
  private val onValueChange: (FaxFormInteraction) -> Unit,
) : (String) -> Unit {

  override fun invoke(value: String) {
    val formData = checkNotNull(viewState.faxForm)
    updateFaxForm(viewState, onValueChange, formData.copy(userEmail = value))
  }
}
