/*
 * A user record as it travels in JSON, read and written through Moshi. The fields without defaults
 * come first and must appear in every payload. The nullable fields after them default to null, so
 * they may be left out. Nested objects such as company, role and health trackers are decoded by
 * their own DTO adapters. The nested Gender enum maps its wire strings to constants.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.UUID

/**
 * Moshi codegen builds the adapter for this class. Each non-null field without a default is
 * required: if its key is missing or null, decoding throws a JsonDataException. Timestamps and
 * dateOfBirth stay raw strings and are never parsed here. Moshi has no built-in adapter for
 * BigDecimal or UUID, so the Moshi instance must supply adapters for amount, companyId and id. The
 * snake_case key "available_points" is read into availablePoints.
 */
@JsonClass(generateAdapter = true)
public data class UsersDTO(
    @Json(name = "amount")
    public val amount: BigDecimal,
    @Json(name = "companyId")
    public val companyId: UUID,
    @Json(name = "createdAt")
    public val createdAt: String,
    @Json(name = "dateOfBirth")
    public val dateOfBirth: String,
    @Json(name = "email")
    public val email: String,
    @Json(name = "emailConfirmationStatus")
    public val emailConfirmationStatus: EnumEmailConfirmationStatusDTO,
    @Json(name = "firstName")
    public val firstName: String,
    @Json(name = "gender")
    public val gender: Gender,
    @Json(name = "hasConsentedToTexting")
    public val hasConsentedToTexting: Boolean,
    @Json(name = "healthTrackers")
    public val healthTrackers: List<HealthTrackerDTO>,
    @Json(name = "id")
    public val id: UUID,
    @Json(name = "interests")
    public val interests: List<ContentCategoryDTO>,
    @Json(name = "isEnabled")
    public val isEnabled: Boolean,
    @Json(name = "language")
    public val language: LanguageDTO,
    @Json(name = "languageId")
    public val languageId: String,
    @Json(name = "lastName")
    public val lastName: String,
    @Json(name = "role")
    public val role: RoleDTO,
    @Json(name = "status")
    public val status: UserStatusDTO,
    @Json(name = "uniqueId")
    public val uniqueId: String,
    @Json(name = "username")
    public val username: String,
    @Json(name = "address1")
    public val address1: String? = null,
    @Json(name = "address2")
    public val address2: String? = null,
    @Json(name = "available_points")
    public val availablePoints: Int? = null,
    @Json(name = "avatarPath")
    public val avatarPath: String? = null,
    @Json(name = "city")
    public val city: String? = null,
    @Json(name = "company")
    public val company: CompanyDTO? = null,
    @Json(name = "deletedAt")
    public val deletedAt: String? = null,
    @Json(name = "department")
    public val department: DepartmentDTO? = null,
    @Json(name = "failedConsecutiveLogins")
    public val failedConsecutiveLogins: Int? = null,
    @Json(name = "height")
    public val height: Int? = null,
    @Json(name = "incentiveWebUserID")
    public val incentiveWebUserID: Int? = null,
    @Json(name = "lastLoginAt")
    public val lastLoginAt: String? = null,
    @Json(name = "location")
    public val location: LocationDTO? = null,
    @Json(name = "lockedAt")
    public val lockedAt: String? = null,
    @Json(name = "motivationQuote")
    public val motivationQuote: String? = null,
    @Json(name = "myhealthcheckUserId")
    public val myhealthcheckUserId: String? = null,
    @Json(name = "oid")
    public val oid: String? = null,
    @Json(name = "phoneNumber")
    public val phoneNumber: String? = null,
    @Json(name = "points")
    public val points: Int? = null,
    @Json(name = "postcode")
    public val postcode: String? = null,
    @Json(name = "roleUpdatedAt")
    public val roleUpdatedAt: String? = null,
    @Json(name = "sex")
    public val sex: WellnessCensusIdentifierSexTypesDTO? = null,
    @Json(name = "state")
    public val state: String? = null,
    @Json(name = "updatedAt")
    public val updatedAt: String? = null,
    @Json(name = "weight")
    public val weight: Int? = null,
) {
    // Moshi's built-in enum handling reads the @Json name on each constant, not the value
    // property. An unrecognised string such as "other" throws during decoding.
    @JsonClass(generateAdapter = false)
    public enum class Gender(
        private val `value`: String,
    ) {
        @Json(name = "female")
        FEMALE("female"),
        @Json(name = "male")
        MALE("male"),
        /**
         * The wire form uses an underscore, so NON_BINARY is written and read as "non_binary".
         */
        @Json(name = "non_binary")
        NON_BINARY("non_binary"),
    }
}
