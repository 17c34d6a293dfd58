/*
 * Shows a category picker as a Compose view backed by CategoriesViewModel, which is built from the
 * injected assisted factory and the navigation arguments. The composition collects viewState and
 * keeps a back-press callback tied to the current category list. Chip toggles go to
 * updateCategory, and Save hands the displayed list back to the previous screen.
 */
package com.hc360.challenge.create.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.categories.CategoriesBackPressedCallback
import categories.CategoriesFragmentArgs
import app.categories.CategoriesViewModelFactory
import categories.CategoryUpdate
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setResult
import dagger.hilt.android.AndroidEntryPoint
import app.di.CategoriesFragmentFactory
import javax.inject.Inject

@AndroidEntryPoint
class CategoriesFragment : Hilt_CategoriesFragment() {

    @Inject
    lateinit var assistedFactory: CategoriesFragmentFactory

    private val args: CategoriesFragmentArgs by navArgs()
    /**
     * Built lazily on first access, so args is read only then, after the navigation arguments are
     * attached.
     */
    private val viewModel: CategoriesViewModel by viewModels {
        CategoriesViewModelFactory(assistedFactory, args.categoryId, args.categories)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeView {
        val uiState by viewModel.viewState.collectAsState()
        val categories = uiState.categories

        // Set up back pressed callback
        DisposableEffect(categories) {
            // Keyed on categories, so each new list disposes the old callback and registers one
            // holding the fresh list. viewLifecycleOwner also removes it when the view is
            // destroyed.
            val callback = CategoriesBackPressedCallback(
                this@CategoriesFragment,
                categories
            )
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                callback
            )
            onDispose { callback.remove() }
        }

        // Save publishes the categories as shown in this composition as the fragment result before
        // popping back, so the previous screen receives them. The arguments set no maximum (categoryId
        // holds minRequired, the fewest to pick), so no "up to" limit hint shows.
        CategoriesContent(
            title = args.title,
            maxSelected = 0,
            uiState = uiState,
            onToggle = { category ->
                viewModel.updateCategory(CategoryUpdate(category))
            },
            onBack = { findNavController().navigateUp() },
            onSave = {
                setResult(uiState.categories)
                findNavController().navigateUp()
            }
        )
    }
}
