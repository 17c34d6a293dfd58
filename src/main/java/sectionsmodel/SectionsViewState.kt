package sectionsmodel

import com.hc360.entities.PathwaySection

/**
 * The pathway reader: the section shown, whether there is one before or after it, how many
 * sections were completed, and whether finishing is under way.
 */
data class SectionsViewState(
    val currentIndex: Int,
    val hasPrevious: Boolean,
    val isLastSection: Boolean,
    val isFinished: Boolean,
    val completedSections: Int,
    val pathwayTitle: String,
    val pathwaySections: List<PathwaySection>,
    val isLoading: Boolean = false,
)
