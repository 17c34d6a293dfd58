package com.hc360.uicommons.filtermyprogram

import androidx.compose.runtime.Composable
import com.hc360.entities.FilterCategory
import com.hc360.uicommons.R
import com.hc360.uicommons.components.AppChipItemWithColor

/** Whether the category is picked in the filter. */
internal val FilterCategory.isSelected: Boolean
    get() = selected

/** This category, picked or not. */
internal fun FilterCategory.copyWithSelected(selected: Boolean): FilterCategory =
    FilterCategory.copyWithSelected(this, selected)

/** A category chip in its colour, "name (count)"; a tap hands the category to [onCategoryClicked]. */
@Composable
internal fun CategoryItem(
    category: FilterCategory,
    isSelectedCategory: Boolean,
    onCategoryClicked: (FilterCategory) -> Unit,
) {
    AppChipItemWithColor(
        if (category.count != null) "${category.name} (${category.count})" else category.name,
        isSelectedCategory,
        category.color,
        R.drawable.ic_bookmark_24,
        R.drawable.ic_bookmark_color_fill,
        onCheckedChange = { onCategoryClicked(category) },
    )
}
