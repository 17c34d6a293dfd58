/*
 * UI event that carries the friend the user asked to remove.
 */
package selectfriends

import com.hc360.entities.Friend
import uievents.Types

data class RemoveFriend(val item: Friend) : Types()
