package app.activities2

import androidx.navigation.NavDirections
import app.navigation3.ActionActivityFragment
import java.util.UUID

/**
 * Opens an activity picked in the all-activities list; no to-do comes with it.
 */
fun ActivityToggleAction(activityId: UUID, isTracking: Boolean): NavDirections =
    ActionActivityFragment(activityId, isTracking, null)
