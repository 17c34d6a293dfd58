/*
 * Wraps PersonalContactContent in a composable lambda that captures the given view state and
 * change callback.
 */
package com.hc360.myhealth.fax.content

import androidx.compose.runtime.Composable
import fax.form.FaxFormInteraction
import fax.form.FaxFormViewState

fun bindingAdapterLambda6(
  viewState: FaxFormViewState,
  onValueChange: (FaxFormInteraction) -> Unit,
): @Composable () -> Unit = {
  PersonalContactContent(viewState, onValueChange)
}
