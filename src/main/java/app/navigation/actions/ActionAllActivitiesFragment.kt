package app.navigation.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.hc360.entities.Status

/** Opens the all-activities list for status, stored under the key "status" that AllActivitiesFragmentArgs reads. */
data class ActionAllActivitiesFragment(
    private val status: Status
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_all_activities_fragment

    override val arguments: Bundle
        get() = Bundle().apply { putSerializable("status", status) }
}
