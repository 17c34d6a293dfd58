package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.hc360.mycommunity.R

/**
 * Opens the create-team screen from the community tab; it takes no arguments.
 */
class CreateGroupAction : NavDirections {
    override val actionId: Int get() = R.id.action_create_group_fragment

    override val arguments: Bundle get() = Bundle()
}
