package faxform

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.FaxFormFragmentFactory

/**
 * Builds FaxFormViewModel for FaxFormFragment from its screening result id, through the injected
 * assisted factory.
 */
class FaxFormViewModelProviderFactory(
    private val assistedFactory: FaxFormFragmentFactory,
    private val screeningResultId: Int
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        assistedFactory.create(screeningResultId) as T
}
