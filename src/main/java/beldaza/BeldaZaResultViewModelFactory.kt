/*
 * Returns a factory that ignores the requested class and always builds the view model from the
 * assisted factory, using the three result values captured when the factory was made.
 */
package beldaza

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.BeldaZaResultViewModelAssistedFactory

/**
 * Builds BeldaZaResultViewModel for BeldaZaResultFragment from the navigation arguments, through the
 * injected assisted factory.
 */
class BeldaZaResultViewModelFactory(
    private val assistedFactory: BeldaZaResultViewModelAssistedFactory,
    private val biometricResultId: Int,
    private val screeningResultId: Int,
    private val isScored: Boolean
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked, so nothing fails here if modelClass differs from what the assisted
     * factory returns; a ClassCastException appears later, where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        assistedFactory.create(biometricResultId, screeningResultId, isScored) as T
}
