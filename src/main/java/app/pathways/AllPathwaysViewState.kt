/*
 * Holds the pathways screen's loading flag, optional error and filter categories; toString lists
 * all three fields by name.
 */
package app.pathways

import com.hc360.entities.FilterCategory

data class AllPathwaysViewState(
    val isLoading: Boolean,
    val error: Throwable?,
    val categories: List<FilterCategory>,
) {
    override fun toString(): String {
        return "AllPathwaysViewState(" +
                "isLoading=$isLoading, " +
                "error=$error, " +
                "categories=$categories" +
                ")"
    }
}
