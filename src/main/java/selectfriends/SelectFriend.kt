/*
 * UI event that carries a friend and whether it is now selected.
 */
package selectfriends

import com.hc360.entities.Friend
import uievents.Types

data class SelectFriend(val item: Friend, val selected: Boolean) : Types()
