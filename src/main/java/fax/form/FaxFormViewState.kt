/*
 * Holds one immutable snapshot of the fax form's display state, covering loading, errors, paging,
 * privacy consent and the fax details.
 */
package fax.form

import app.account.BeldaZaFaxDetails
import com.hc360.myhealth.fax.FaxFormScreen

data class FaxFormViewState(
    val isLoading: Boolean,
    val error: Throwable?,
    val currentScreen: FaxFormScreen,
    val isNextPageEnabled: Boolean,
    val checkboxPrivacy: Boolean,
    val faxForm: BeldaZaFaxDetails?
)
