/*
 * Turns a user program pathway response into PathwayDetails through the shared toPathway
 * extension.
 */
package pathways

import com.hc360.entities.PathwayDetails
import com.hc360.openapi.data.UserProgramPathwayResponseDTO
import mappers.toPathway

object PathwayMapper {
    fun toPathway(dto: UserProgramPathwayResponseDTO): PathwayDetails = dto.toPathway()
}
