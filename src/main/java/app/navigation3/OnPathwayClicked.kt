package app.navigation3

import com.hc360.entities.PathwayDetails

/** A pathway was clicked.  */
data class OnPathwayClicked(val pathway: PathwayDetails) : NavigationEvent()
