package app.account

import java.util.UUID

/**
 * Unlike MibeVelBiometric, id and name are non-null here.
 */
data class MibeVelOptionalBiometric(val id: UUID, val name: String)
