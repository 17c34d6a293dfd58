/*
 * Rebuilds the category list for one toggle, re-sorts it, recomputes whether saving is allowed and
 * publishes the new view state.
 */
package com.hc360.challenge.create.categories

import androidx.lifecycle.viewModelScope
import app.categories.CategoriesViewState
import categories.CategoryUpdate
import com.hc360.entities.ContentCategoryEditable
import kotlinx.coroutines.launch

fun CategoriesViewModel.updateCategory(update: CategoryUpdate) {
    viewModelScope.launch {
        val categories = mutableViewState.value
            .categories
            .map { currentCategory ->
                when (currentCategory.name) {
                    // Every entry sharing the updated name is replaced.
                    update.category.name -> update.category
                    else -> currentCategory
                }
            }
            .sortedWith(compareBy<ContentCategoryEditable> { !it.selected }.thenBy(ContentCategoryEditable::name))
        // For example, with minRequired 2 and only one selected, canBeSaved is false even if the
        // list changed.
        val canBeSaved = categoriesInitial !=  categories
                && categories.count { it.selected } >= minRequired

        mutableViewState.value = CategoriesViewState(categories, canBeSaved)
    }
}
