/*
 * Team record in which id, name, member count, author and members are required, while description,
 * date, image, joined flag and friends may be null.
 */
package app.account

import java.util.Date
import java.util.UUID

data class TeamDetail(
    val id: UUID,
    val name: String,
    val membersCount: Int,
    val description: String?,
    val activeSince: Date?,
    val imageUrl: String?,
    val isLoggedUserJoined: Boolean?,
    val authorId: UUID,
    val members: List<TeamMember>,
    val friends: List<TeamMember>?
)
