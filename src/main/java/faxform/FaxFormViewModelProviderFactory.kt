package faxform

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import di.FaxFormViewModelFactory

/** Builds the fax form's view model for one screening result through its assisted factory. */
class FaxFormViewModelProviderFactory(
    private val assistedFactory: FaxFormViewModelFactory,
    private val screeningResultId: Int,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create(screeningResultId) as T
}
