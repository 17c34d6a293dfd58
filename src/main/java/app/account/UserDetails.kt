/*
 * Describes a user's full profile: identity, company placement, contact and address data, body
 * measures, status, role and settings. A shared mock instance is built from fixed sample values.
 */
package app.account

import com.hc360.entities.ContentCategory
import com.hc360.entities.Department
import com.hc360.entities.EmailConfirmationStatus
import com.hc360.entities.Gender
import com.hc360.entities.Location
import com.hc360.entities.UserRole
import com.hc360.entities.UserStatus
import java.util.UUID

/**
 * Only the nullable fields may be absent: department, location, avatar, phone, second address
 * line, motivation, height and weight. Every other field must be supplied.
 */
data class UserDetails(
    val id: UUID,
    val username: String,
    val firstName: String,
    val lastName: String,
    val companyId: UUID,
    val companyCode: String,
    val uniqueId: String,
    val companyLocation: String,
    val department: Department?,
    val location: Location?,
    val avatar: String?,
    val email: String,
    val emailConfirmationStatus: EmailConfirmationStatus,
    val gender: Gender,
    val phoneNumber: String?,
    val isPhoneNumberVerified: Boolean,
    val address1: String,
    val address2: String?,
    val city: String,
    val state: String,
    val postcode: String,
    val motivation: String?,
    val height: Int?,
    val weight: Int?,
    val birthday: Long,
    val status: UserStatus,
    val interests: List<ContentCategory>,
    val isEnabled: Boolean,
    val hideGender: Boolean,
    val role: UserRole,
    val myCareEnabled: Boolean,
    val language: String,
) {

    companion object {
        /**
         * Generated once when the companion initializes, so it differs between process runs but
         * always equals mock.id within one run.
         */
        val mockId = UUID.randomUUID()
        /**
         * Arguments are positional, so their order must follow the constructor exactly; swapping
         * two strings such as firstName and lastName would still compile. The four interests share
         * one name, but each gets its own random UUID.
         */
        val mock = UserDetails(
            mockId,
            "TestUserName",
            "UserName",
            "Test",
            UUID.randomUUID(),
            "15242424",
            "g252dfwe",
            "Boston",
            Department(
                "Marketing team",
                false,
                UUID.randomUUID(),
                "1"
            ),
            Location(
                UUID.randomUUID(),
                "Location",
                "1"
            ),
            "https://images.pexels.com/photos/841130/pexels-photo-841130.jpeg",
            "test@username.com",
            EmailConfirmationStatus.NOT_CONFIRMED,
            Gender.MALE,
            "621425625",
            true,
            "Street name",
            "n/ 23",
            "Boston",
            "Massachusetts",
            "023455",
            "Improve health",
            170,
            180,
            1704058639000,
            UserStatus.ACTIVE,
            List(4) { ContentCategory(UUID.randomUUID(), "Interest 1", true, true, "#FFFFFF") },
            true,
            false,
            UserRole.USER,
            true,
            "en"
        )
    }
}
