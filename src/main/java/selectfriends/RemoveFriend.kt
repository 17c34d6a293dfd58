package selectfriends

import com.hc360.entities.Friend
import common.Types

/**
 * A Types case carrying the one friend this action applies to.
 */
data class RemoveFriend(val item: Friend) : Types()
