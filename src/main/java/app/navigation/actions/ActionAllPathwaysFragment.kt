package app.navigation.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.hc360.entities.Status

/** Opens the all-pathways list for status, stored under the key "status" that AllPathwaysFragmentArgs reads. */
data class ActionAllPathwaysFragment(
    private val status: Status
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_all_pathways_fragment

    override val arguments: Bundle
        get() = Bundle().apply { putSerializable("status", status) }
}
