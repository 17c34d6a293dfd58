/*
 * Converts between the app's user entities and the generated API data objects. UserDtoMapper
 * builds the registration and profile-update requests from what the user entered. The extension
 * functions turn profile and census responses and the MFA choice into app types. Each conversion
 * is a field-by-field copy plus enum translations, with dates formatted or parsed through
 * DateUtils. Missing optional values become empty strings, false or the plain user role, while a
 * null gender at registration stops with an exception.
 */
package app.enums

import app.account.UserDetails
import com.hc360.core.DateUtils
import com.hc360.entities.CensusData
import com.hc360.entities.Department
import com.hc360.entities.EmailConfirmationStatus
import com.hc360.entities.Location
import com.hc360.entities.UserRole
import com.hc360.entities.UserStatus
import com.hc360.entities.Gender
import com.hc360.entities.MFASelection
import com.hc360.entities.Sex
import com.hc360.entities.UserDetailsEditable
import com.hc360.openapi.data.CensusDataDTO
import com.hc360.openapi.data.ContentCategoryRequestDTO
import com.hc360.openapi.data.CreateUserRequestDTO
import com.hc360.openapi.data.DeliveryMethodDTO
import com.hc360.openapi.data.EnumEmailConfirmationStatusDTO
import com.hc360.openapi.data.ProfileRequestDTO
import com.hc360.openapi.data.ProfileResponseDTO
import com.hc360.openapi.data.RoleDTO
import com.hc360.openapi.data.UserStatusDTO
import converter.toContentCategory
import com.hc360.openapi.data.WellnessCensusIdentifierSexTypesDTO
import java.util.Date

/**
 * Holds no state; each call builds a fresh request from its argument alone.
 */
object UserDtoMapper {
    /**
     * The registration request for the details the user entered. Gender is required; a user who
     * gave no sex is sent as "N".
     */
    fun toCreateUserRequest(user: UserDetailsEditable): CreateUserRequestDTO = CreateUserRequestDTO(
        dateOfBirth = user.birthday?.let { DateUtils.formatDate(Date(it)) }.orEmpty(),
        email = user.email.orEmpty(),
        gender = when (user.gender) {
            Gender.FEMALE -> CreateUserRequestDTO.Gender.FEMALE
            Gender.MALE -> CreateUserRequestDTO.Gender.MALE
            Gender.NON_BINARY -> CreateUserRequestDTO.Gender.NON_BINARY
            // A registration without a chosen gender fails here with IllegalStateException rather
            // than sending a request with no gender, so the form must require a gender before
            // calling this.
            null -> throw IllegalStateException("UserDetailsEditable.gender is null")
        },
        interests = user.interests.orEmpty().map { ContentCategoryRequestDTO(it.id, it.name) },
        password = user.password.orEmpty(),
        sex = when (user.sex) {
            Sex.F -> WellnessCensusIdentifierSexTypesDTO.Female
            Sex.M -> WellnessCensusIdentifierSexTypesDTO.Male
            // Sex has only F and M, as this exhaustive when shows, so the third DTO value is
            // reached only through null.
            null -> WellnessCensusIdentifierSexTypesDTO.NonBinary
        },
        username = user.username.orEmpty(),
        address1 = user.address1,
        address2 = user.address2,
        avatarPath = user.avatar,
        city = user.city,
        departmentId = user.department?.id,
        hasConsentedToTexting = user.textingAccepted,
        height = user.height,
        isEnabled = user.isEnabled,
        locationId = user.location?.id,
        motivationQuote = user.motivation,
        phoneNumber = user.phoneNumber,
        postcode = user.postcode,
        state = user.state,
        weight = user.weight,
    )

    /**
     * The profile update for the user's details. Department and location are left as the server
     * holds them.
     */
    fun mapper(user: UserDetails): ProfileRequestDTO = ProfileRequestDTO(
        dateOfBirth = DateUtils.formatDate(Date(user.birthday)),
        email = user.email,
        firstName = user.firstName,
        gender = when (user.gender) {
            // There is no null branch, so UserDetails.gender is non-null here; a new Gender value
            // needs a branch both here and in toCreateUserRequest.
            Gender.FEMALE -> ProfileRequestDTO.Gender.FEMALE
            Gender.MALE -> ProfileRequestDTO.Gender.MALE
            Gender.NON_BINARY -> ProfileRequestDTO.Gender.NON_BINARY
        },
        id = user.id,
        interests = user.interests.map { ContentCategoryRequestDTO(it.id, it.name) },
        lastName = user.lastName,
        address1 = user.address1,
        address2 = user.address2,
        avatarPath = user.avatar,
        city = user.city,
        height = user.height,
        isEnabled = user.isEnabled,
        motivationQuote = user.motivation,
        phoneNumber = user.phoneNumber,
        postcode = user.postcode,
        state = user.state,
        weight = user.weight,
    )
}

/**
 * The signed-in user's details. Missing optional texts read as empty, missing flags as false.
 */
fun ProfileResponseDTO.toUserDetails(): UserDetails = UserDetails(
    id = id,
    username = username,
    firstName = firstName,
    lastName = lastName,
    companyId = companyId,
    companyCode = companyCode,
    uniqueId = uniqueId,
    companyLocation = location?.name.orEmpty(),
    department = department?.let { Department(it.name, true, it.id, it.code) },
    location = location?.let { Location(it.id, it.name, it.code) },
    avatar = avatarPath,
    email = email,
    emailConfirmationStatus = when (emailConfirmationStatus) {
        // Exhaustive with no null branch: the response's status is non-null, and a new DTO status
        // needs a branch here before this compiles.
        EnumEmailConfirmationStatusDTO.EmailNotConfirmed -> EmailConfirmationStatus.NOT_CONFIRMED
        EnumEmailConfirmationStatusDTO.EmailPending -> EmailConfirmationStatus.PENDING
        EnumEmailConfirmationStatusDTO.EmailConfirmed -> EmailConfirmationStatus.CONFIRMED
    },
    gender = when (gender) {
        // Same rule as the status above: the server must send a gender, and the three values map
        // one to one.
        ProfileResponseDTO.Gender.FEMALE -> Gender.FEMALE
        ProfileResponseDTO.Gender.MALE -> Gender.MALE
        ProfileResponseDTO.Gender.NON_BINARY -> Gender.NON_BINARY
    },
    phoneNumber = phoneNumber,
    isPhoneNumberVerified = !phoneNumber.isNullOrEmpty(),
    address1 = address1.orEmpty(),
    address2 = address2,
    city = city.orEmpty(),
    state = state.orEmpty(),
    postcode = postcode.orEmpty(),
    motivation = motivationQuote,
    height = height,
    weight = weight,
    birthday = DateUtils.parse(dateOfBirth).time,
    status = when (status) {
        // One to one; no response status is dropped or merged.
        UserStatusDTO.Active -> UserStatus.ACTIVE
        UserStatusDTO.Inactive -> UserStatus.INACTIVE
        UserStatusDTO.Anonymized -> UserStatus.ANONYMIZED
    },
    interests = interests.map { it.toContentCategory() },
    isEnabled = isEnabled ?: false,
    hideGender = hideGender ?: false,
    role = when (role) {
        // A missing role and RoleDTO.User both give USER, so a response without a role never
        // grants an admin role.
        RoleDTO.SuperAdmin -> UserRole.SUPER_ADMIN
        RoleDTO.CompanyAdmin -> UserRole.COMPANY_ADMIN
        RoleDTO.User, null -> UserRole.USER
    },
    myCareEnabled = myCareEnabled ?: false,
    language = language.awsAbbr,
)

/**
 * Copies every field under the same name, with no defaults or conversion, so nulls in the census
 * response reach CensusData unchanged.
 */
fun CensusDataDTO.toCensusData(): CensusData = CensusData(
    companyCode = companyCode,
    dateOfBirth = dateOfBirth,
    firstName = firstName,
    sex = sex,
    gender = gender,
    isCensusOverridden = isCensusOverridden,
    lastName = lastName,
    myHealthCheck360UserId = myHealthCheck360UserId,
    uniqueId = uniqueId,
    address1 = address1,
    address2 = address2,
    city = city,
    email = email,
    phoneNumber = phoneNumber,
    state = state,
    zip = zip,
)

/**
 * Exhaustive over the two MFA choices; a new choice needs a delivery method here.
 */
fun MFASelection.toDeliveryMethod(): DeliveryMethodDTO = when (this) {
    MFASelection.SMS -> DeliveryMethodDTO.SMS
    MFASelection.EMAIL -> DeliveryMethodDTO.Email
}
