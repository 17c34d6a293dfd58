package selectfriends

import common.Types

/**
 * A Types case carrying the query text exactly as given.
 */
data class Search(val query: String) : Types()
