package app.profile

import com.hc360.entities.ProfileVisibility

/** The visibility the user asked for on the profile visibility screen. */
data class VisibilityChangeEvent(val visibility: ProfileVisibility)
