package pathwayui

import com.hc360.entities.PathwayDetails

/**
 * The pathways shown on the program page, split by status, with the full counts of each list.
 */
data class PathwayLists(
    val totalAvailable: Int,
    val totalComplete: Int,
    val availablePathways: List<PathwayDetails>,
    val completePathways: List<PathwayDetails>,
)
