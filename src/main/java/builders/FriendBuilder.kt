/*
 * Maps a friend response DTO into the Friend entity one field at a time. toFriend is a shorthand
 * for the same build.
 */
package builders

import com.hc360.entities.Department
import com.hc360.entities.Friend
import com.hc360.entities.Location
import com.hc360.openapi.data.FriendResponseDTO
import mapper.toUserStatus

/** Friends (and friend requests) as the app shows them. */
object FriendBuilder {
    /**
     * A missing department or location stays null. A department that is present gets false as its
     * second argument, and status is converted through toUserStatus.
     */
    fun build(dto: FriendResponseDTO): Friend = Friend(
        id = dto.id,
        userName = dto.userName,
        firstName = dto.firstName,
        lastName = dto.lastName,
        avatarPath = dto.avatarPath,
        department = dto.department?.let { Department(it.name, false, it.id, it.code) },
        location = dto.location?.let { Location(it.id, it.name, it.code) },
        status = dto.status.toUserStatus(),
    )
}

fun FriendResponseDTO.toFriend(): Friend = FriendBuilder.build(this)
