/*
 * A PathwayArgs variant carrying a list of filter categories. Equality and hash code follow the
 * list contents, so two filters whose lists hold equal categories in the same order compare equal.
 */
package app.pathways

import com.hc360.entities.FilterCategory

class CategoriesFilter(
    val categories: List<FilterCategory>
): PathwayArgs() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoriesFilter) return false

        if (categories != other.categories) return false

        return true
    }

    override fun hashCode(): Int {
        return categories.hashCode()
    }

    override fun toString(): String {
        return "Filter(categories=$categories)"
    }
}
