/*
 * Author record for a feed item, with identity, role, status, company and an optional avatar, plus
 * a sample instance.
 */
package app.account

import com.hc360.entities.UserRole
import com.hc360.entities.UserStatus
import java.util.UUID

data class FeedItemAuthor(
    val id: UUID,
    val firstName: String,
    val lastName: String,
    val role: UserRole,
    val status: UserStatus,
    val company: Company,
    val avatarPath: String?
) {
    companion object {
        /**
         * Built once when the companion object initializes, so its random id and status stay fixed
         * for the whole process.
         */
        val mock = FeedItemAuthor(
            id = UUID.randomUUID(),
            firstName = "Alex",
            lastName = "Sample",
            role = UserRole.USER,
            status = enumValues<UserStatus>().random(),
            company = Company.mock,
            avatarPath = "https://images.pexels.com/photos/841130/pexels-photo-841130.jpeg"
        )
    }
}
