/*
 * Handles phone number input by copying the captured state's faxForm with the value passed through
 * addCountryCode and handing the copy to updateFaxForm; a null faxForm throws.
 */
package com.hc360.myhealth.fax.content

import app.events.InputValidator
import fax.form.FaxFormInteraction
import fax.form.FaxFormViewState

internal class bindingAdapterLambda2(
  private val viewState: FaxFormViewState,
  private val onValueChange: (FaxFormInteraction) -> Unit,
) : (String) -> Unit {

  override fun invoke(value: String) {
    val formData = checkNotNull(viewState.faxForm)
    updateFaxForm(
      viewState,
      onValueChange,
      formData.copy(userPhoneNumber = InputValidator.addCountryCode(value)),
    )
  }
}
