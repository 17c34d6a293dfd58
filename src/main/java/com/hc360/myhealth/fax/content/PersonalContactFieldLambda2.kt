/*
 * Handles phone extension input by copying the captured state's faxForm with the extension stored
 * as typed and passing the copy to updateFaxForm; a null form throws.
 */
package com.hc360.myhealth.fax.content

import fax.form.FaxFormInteraction
import fax.form.FaxFormViewState

internal class bindingAdapterLambda3(
  private val viewState: FaxFormViewState,
  private val onValueChange: (FaxFormInteraction) -> Unit,
) : (String) -> Unit {

  override fun invoke(value: String) {
    val formData = checkNotNull(viewState.faxForm)
    updateFaxForm(viewState, onValueChange, formData.copy(userPhoneExtension = value))
  }
}
