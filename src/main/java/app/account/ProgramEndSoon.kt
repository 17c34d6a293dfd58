/*
 * An ActivityNotice subtype holding a program's id and name, with days kept as text, not a number.
 */
package app.account

import java.util.UUID

data class ProgramEndSoon(
    val programId: UUID,
    val programName: String,
    val days: String
) : ActivityNotice()
