package app.activities2

import com.hc360.entities.FilterCategory

/**
 * The all-activities screen's state besides the paged list: whether the filter categories are still
 * loading, a failure, and the categories offered in the filter sheet with their selection.
 */
data class ViewState(
    val isLoading: Boolean,
    val error: Throwable?,
    val items: List<FilterCategory?>,
) {
    /** The filter sheet's name for [items]. */
    val categories: List<FilterCategory?>
        get() = items
}
