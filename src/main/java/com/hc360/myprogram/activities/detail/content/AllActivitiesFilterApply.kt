package com.hc360.myprogram.activities.detail.content

import app.activities2.ItemsLoaded

/**
 * Forwards the updated filter categories and then toggles the filter sheet.
 */
internal class AllActivitiesFilterApply(
    private val onApply: (ItemsLoaded) -> Unit,
    private val onFilterClick: () -> Unit,
) : (List<*>) -> Unit {
    /**
     * The categories reach onApply before onFilterClick toggles the sheet, and both calls run on
     * every apply.
     */
    override fun invoke(updatedCategories: List<*>) {
        onApply(ItemsLoaded(updatedCategories))
        onFilterClick()
    }
}
