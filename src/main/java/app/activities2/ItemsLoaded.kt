package app.activities2

import com.hc360.entities.FilterCategory

/**
 * The filter sheet was applied: [items] are the categories with their new selection.
 */
class ItemsLoaded(categories: List<*>) : UserInteraction() {
    val items: List<FilterCategory?> = categories.map { it as FilterCategory? }
}
