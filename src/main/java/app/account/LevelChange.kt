/*
 * Subtype of ActivityNotice that links a level id and name to a program id.
 */
package app.account

import java.util.UUID

data class LevelChange(val levelId: UUID, val levelName: String, val programId: UUID) : ActivityNotice()
