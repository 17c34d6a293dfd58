package app.categories

import com.hc360.entities.ContentCategoryEditable

/** The category picker: the categories in display order, and whether the selection can be saved. */
data class CategoriesViewState(
    val categories: List<ContentCategoryEditable>,
    val isSaveEnabled: Boolean,
) {
    fun withCategories(categories: List<ContentCategoryEditable>) = copy(categories = categories)
}
