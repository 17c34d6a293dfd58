/*
 * The name defaults to an empty string, so callers may supply only the id.
 */
package app.account

import java.util.UUID

data class ContentStartsToday(val id: UUID, val name: String = "") : ActivityNotice()
