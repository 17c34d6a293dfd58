package selectfriends

import uievents.Types

/** Clears every selected friend. */
object ClearAll : Types()
