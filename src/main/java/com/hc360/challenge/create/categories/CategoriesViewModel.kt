package com.hc360.challenge.create.categories

import androidx.lifecycle.ViewModel
import app.categories.CategoriesViewState
import com.hc360.entities.ContentCategoryEditable
import com.hc360.entities.bundles.CategoriesBundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the category picker state (the Kotlin form of CategoriesSelectionViewModel.java). The
 * bundle's categories, selected first and then by name, are the initial list; saving is enabled
 * once the list differs from it with at least [minRequired] selected (see updateCategory).
 */
class CategoriesViewModel(
    internal val minRequired: Int,
    categoriesBundle: CategoriesBundle,
) : ViewModel() {

    internal val mutableViewState = MutableStateFlow(CategoriesViewState(emptyList(), false))
    val viewState: StateFlow<CategoriesViewState> = mutableViewState

    internal val categoriesInitial: List<ContentCategoryEditable> = categoriesBundle.categories
        .sortedWith(compareBy<ContentCategoryEditable> { !it.selected }.thenBy(ContentCategoryEditable::name))

    init {
        mutableViewState.value = mutableViewState.value.withCategories(categoriesInitial)
    }
}
