/*
 * Holds a team member's id, last name and avatar path. Equality, hashing and the text form are
 * written by hand over those fields plus status.
 */
package app.account

import com.hc360.entities.UserStatus
import java.util.UUID

class TeamMember(
    val id: UUID,
    val lastName: String,
    val avatarPath: String?
) {
    /**
     * Not a constructor parameter: every instance gets ACTIVE, so it never tells two members
     * apart.
     */
    val status = UserStatus.ACTIVE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TeamMember) return false

        if (id != other.id) return false
        if (lastName != other.lastName) return false
        if (avatarPath != other.avatarPath) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Uses the same four fields as equals, so equal members hash alike; a null avatarPath adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + (avatarPath?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "TeamMember(id=$id, lastName=$lastName, avatarPath=$avatarPath, status=$status)"
    }
}
