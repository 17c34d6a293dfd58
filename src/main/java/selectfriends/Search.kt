/*
 * UI event that carries the search text the user entered.
 */
package selectfriends

import uievents.Types

data class Search(val query: String) : Types()
