/*
 * An ActivityNotice subtype holding a program's id and name, compared by both as a data class.
 */
package app.account

import java.util.UUID

data class ProgramEndToday(
    val programId: UUID,
    val programName: String
) : ActivityNotice()
